/*
 * Plain holder whose list starts empty and mutable rather than null.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Backed-up packages of the standard (low) refresh rate list.
 */
public final class RefreshRateAppData {
    public List<String> apps = new ArrayList<>();
}
