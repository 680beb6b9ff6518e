/*
 * One side or edge of a layout widget that can be linked to another anchor with a margin.
 * connectTo records the link at both ends: this anchor's target, and this anchor in the target's
 * dependents set, which reset removes again. canConnect decides which anchor types may pair.
 * getOpposite maps a side to the same widget's facing anchor, and getMargin picks the normal or
 * the gone margin by visibility. A solved position can be pinned with setFinalValue, and
 * updateDependents passes back-linked anchors' widgets to Grouping.
 */
package app.layout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import analysis.Grouping;
import analysis.WidgetGroup;
import solver.AnchorSide;
import solver.SolverVariable;
import constraintlayout.AnchorTypes;

public final class ConstraintAnchor {
    /**
     * Anchors whose target is this one; it is null when there are none, created lazily by
     * connectTo and set back to null by reset once it is empty.
     */
    public HashSet dependents;
    /**
     * The value -1 means no gone margin is set.
     */
    public int goneMargin;
    public int finalValue;
    public int margin;
    /**
     * Guards finalValue; getFinalValue reads 0 while this is false.
     */
    public boolean hasFinalValue;
    public final Widget owner;
    public SolverVariable solverVariable;
    public ConstraintAnchor target;
    public final int type;

    public ConstraintAnchor(Widget widget, int type) {
        dependents = null;
        margin = 0;
        goneMargin = -1;
        owner = widget;
        this.type = type;
    }

    public final void connect(ConstraintAnchor target, int margin) {
        // Connects with no gone margin and without force, so canConnect may refuse, and that
        // refusal is not reported.
        connectTo(target, margin, -1, false);
    }

    public final boolean connectTo(ConstraintAnchor target, int margin, int goneMargin, boolean force) {
        // A null target disconnects this anchor instead of failing.
        if (target == null) {
            reset();
            return true;
        }
        // Setting force skips the type-compatibility check entirely.
        if (!force && !canConnect(target)) {
            return false;
        }
        this.target = target;
        if (this.target.dependents == null) {
            this.target.dependents = new HashSet();
        }
        HashSet hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        // A negative margin is clamped, so -5 is stored as 0, while goneMargin is kept exactly as
        // given.
        this.margin = margin > 0 ? margin : 0;
        this.goneMargin = goneMargin;
        return true;
    }

    public final void updateDependents(int orientation, ArrayList container, WidgetGroup measurer) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ConstraintAnchor constraintAnchor = (ConstraintAnchor) it.next();
                // Each dependent's owning widget, not the anchor itself, is handed on with the
                // same orientation, list and measurer.
                Grouping.findDependents(constraintAnchor.owner, orientation, container, measurer);
            }
        }
    }

    public final int getFinalValue() {
        // Stays 0 until setFinalValue is called, and reset clears it again.
        return this.hasFinalValue ? this.finalValue : 0;
    }

    public final int getMargin() {
        int value;
        // Visibility 8 on this anchor's own widget makes the margin 0, whatever the target is.
        if (owner.visibility == 8) {
            value = 0;
        } else {
            // The gone margin applies only while the target's widget is gone.
            int gone = this.goneMargin;
            // With goneMargin 4 and margin 10, this yields 4 while the target's owner has
            // visibility 8, and 10 otherwise.
            value = (gone <= -1 || this.target == null || this.target.owner.visibility != 8) ? this.margin : gone;
        }
        return value;
    }

    public final ConstraintAnchor getOpposite() {
        int type = this.type;
        // Side indexes 1 and 3 map to the right and left anchors, and 2 and 4 map to the bottom
        // and top anchors. Indexes 0 and 5 to 8 have no opposite, and any other index raises
        // AssertionError.
        int side = AnchorSide.indexOf(type);
        Widget widget = this.owner;
        switch (side) {
            case 1:
                return widget.rightAnchor;
            case 2:
                return widget.bottomAnchor;
            case 3:
                return widget.leftAnchor;
            case 4:
                return widget.topAnchor;
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            default:
                throw new AssertionError(AnchorTypes.typeName(type));
        }
    }

    /**
     * Returns true as soon as one dependent's opposite anchor has a target, and false when no
     * dependents set exists.
     */
    public final boolean hasVisibleDependents() {
        if (this.dependents == null) {
            return false;
        }
        Iterator it = this.dependents.iterator();
        boolean z = false;
        while (it.hasNext()) {
            ConstraintAnchor opposite = ((ConstraintAnchor) it.next()).getOpposite();
            if (opposite.isConnected()) {
                z = true;
                break;
            }
        }
        return z;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean canConnect(ConstraintAnchor target) {
        boolean z = false;
        if (target == null) {
            return false;
        }
        int type = this.type;
        Widget widget = target.owner;
        int targetType = target.type;
        // Anchors of the same type may link, except type 6, which needs a baseline on both
        // widgets.
        if (targetType == type) {
            return type != 6 || (widget.hasBaseline && this.owner.hasBaseline);
        }
        // Otherwise the accepted target types depend on this anchor's side index. Index 1 or 3
        // accepts type 2 or 4, and index 2 or 4 accepts type 3 or 5. A Guide target also allows
        // type 8 or type 9 respectively.
        switch (AnchorSide.indexOf(type)) {
            case 0:
                return false;
            case 1:
            case 3:
                boolean horizontalMatch = targetType == 2 || targetType == 4;
                if (widget instanceof Guide) {
                    if (horizontalMatch || targetType == 8) {
                        z = true;
                    }
                    return z;
                }
                return horizontalMatch;
            case 2:
            case 4:
                boolean verticalMatch = targetType == 3 || targetType == 5;
                if (widget instanceof Guide) {
                    if (verticalMatch || targetType == 9) {
                        z = true;
                    }
                    return z;
                }
                return verticalMatch;
            case 5:
            case 7:
            case 8:
                return false;
            case 6:
                // Index 6 accepts any target type except 6, 8 and 9.
                return (targetType == 6 || targetType == 8 || targetType == 9) ? false : true;
            default:
                throw new AssertionError(AnchorTypes.typeName(type));
        }
    }

    public final void reset() {
        // Removes this anchor from the old target's dependents and drops that set when it empties,
        // keeping the rule that an empty set is stored as null.
        if (this.target != null) {
            HashSet hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        // This anchor's own dependents set, link, margins and final value are all cleared as well.
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = -1;
        this.hasFinalValue = false;
        this.finalValue = 0;
    }

    public final void createSolverVariable() {
        // On repeat calls the existing variable is reset instead of a new one being allocated.
        if (this.solverVariable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            this.solverVariable.reset();
        }
    }

    public final void setFinalValue(int value) {
        this.finalValue = value;
        this.hasFinalValue = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + AnchorTypes.typeName(this.type);
    }
}
