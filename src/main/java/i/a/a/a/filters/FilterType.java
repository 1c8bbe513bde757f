/*
 * Tells FiltersViewModel.buildItems which leading "all" entry to add.
 */
package i.a.a.a.filters;

public enum  FilterType {
    CATEGORIES,
    REGIONS
}
