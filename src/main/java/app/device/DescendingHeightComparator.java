package app.device;

import java.util.Comparator;

import common.ComparableUtil;
import model.AppInfo;

public final class DescendingHeightComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Operands are swapped so that taller entries sort first.
        return ComparableUtil.compare(((AppInfo) obj2).timeout, ((AppInfo) obj).timeout);
    }
}
