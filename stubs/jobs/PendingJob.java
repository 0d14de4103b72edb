// Stand-in for the picker's pending job (renamed): a thread that runs its work once started.
package jobs;

public class PendingJob extends Thread {

    public PendingJob(Runnable work) {
        super(work);
    }
}
