// Stand-in for MagicIndicator's title position record (renamed).
package app.position;

public final class PositionInfo {
    public final int left;
    public final int right;

    public PositionInfo(int left, int right) {
        this.left = left;
        this.right = right;
    }

    public int width() {
        return right - left;
    }
}
