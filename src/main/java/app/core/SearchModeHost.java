/*
 * Lets code switch its host screen into or out of search mode.
 */
package app.core;

public interface SearchModeHost {
    void setSearchMode(boolean searchMode);
}
