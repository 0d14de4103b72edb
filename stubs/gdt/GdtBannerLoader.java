// Stand-in for the mediation SDK's GDT banner loader: its mediation loader's bidding mode and the result it is told.
package gdt;

public class GdtBannerLoader {

    public final MediationLoader mediationLoader = new MediationLoader();

    public static class MediationLoader {

        public boolean clientBidding;
        public boolean multiBidding;
        public Object loaded;
        public String failure;

        public boolean isClientBidding() {
            return clientBidding;
        }

        public boolean isMultiBidding() {
            return multiBidding;
        }

        public void notifyAdSuccess(Object adapter, Object ad) {
            loaded = adapter;
        }

        public void notifyAdFailed(int code, String msg) {
            failure = code + ": " + msg;
        }
    }
}
