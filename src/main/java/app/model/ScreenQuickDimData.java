/*
 * Plain holder whose map starts empty; putting a key again replaces its uid.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Backed-up quick dim apps: the service's "package_uid" keys, or package names after a restore
 * parse, with their uids.
 */
public final class ScreenQuickDimData {
    public Map<String, Integer> quickDimApps = new HashMap<>();
}
