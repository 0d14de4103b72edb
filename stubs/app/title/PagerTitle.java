// Stand-in for MagicIndicator's pager title type (renamed).
package app.title;

public interface PagerTitle {
}
