package flc.ast.bean;

/**
 * One earlier cast: the file, its name, its length as text, and its type (1 picture, 2 video,
 * 3 audio).
 */
public class HistoryBean {

    /**
     * All fields are final and there are no setters, so a HistoryBean never changes after
     * construction.
     */
    private final String historyPath;
    private final String historyName;
    /**
     * Already formatted text, shown as it is; not a number of milliseconds.
     */
    private final String historyDuration;
    private final int historyType;

    public HistoryBean(String historyPath, String historyName, String historyDuration, int historyType) {
        this.historyPath = historyPath;
        this.historyName = historyName;
        this.historyDuration = historyDuration;
        this.historyType = historyType;
    }

    public String getHistoryPath() {
        return historyPath;
    }

    public String getHistoryName() {
        return historyName;
    }

    public String getHistoryDuration() {
        return historyDuration;
    }

    public int getHistoryType() {
        return historyType;
    }
}
