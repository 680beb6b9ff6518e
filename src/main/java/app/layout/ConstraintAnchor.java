package app.layout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import analysis.Grouping;
import analysis.WidgetGroup;
import solver.AnchorSide;
import solver.SolverVariable;
import constraintlayout.AnchorTypes;

/**
 * One side of a widget. target is the anchor this one links to, and dependents holds the anchors
 * that link to this one.
 */
public final class ConstraintAnchor {
    public HashSet dependents;
    public int goneMargin;
    public int margin;
    public int margin2;
    public boolean hasMargin;
    public final Widget owner;
    public SolverVariable solverVariable;
    public ConstraintAnchor target;
    public final int type;

    public ConstraintAnchor(Widget widget, int type) {
        dependents = null;
        margin2 = 0;
        // -1 means no gone margin is set.
        goneMargin = -1;
        owner = widget;
        this.type = type;
    }

    public final void connect(ConstraintAnchor target, int margin) {
        connectTo(target, margin, -1, false);
    }

    /**
     * A null target disconnects, and force skips the canConnect check. Returns false only when the
     * link is refused.
     */
    public final boolean connectTo(ConstraintAnchor target, int margin, int goneMargin, boolean force) {
        if (target == null) {
            reset();
            return true;
        }
        if (!force && !canConnect(target)) {
            return false;
        }
        this.target = target;
        // The target's dependents set is created lazily, and reset sets it back to null once it is
        // empty.
        if (this.target.dependents == null) {
            this.target.dependents = new HashSet();
        }
        HashSet hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        // Negative margins are clamped, so -5 is stored as 0.
        this.margin2 = margin > 0 ? margin : 0;
        this.goneMargin = goneMargin;
        return true;
    }

    public final void updateDependents(int orientation, ArrayList container, WidgetGroup measurer) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            // HashSet iteration order is unspecified, so dependents are visited in no fixed order.
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                ConstraintAnchor constraintAnchor = (ConstraintAnchor) it.next();
                Grouping.findDependents(constraintAnchor.owner, orientation, container, measurer);
            }
        }
    }

    public final int getMargin() {
        // Stays 0 until setMargin is called, and reset clears it again.
        int iMargin = this.hasMargin ? this.margin : 0;
        return iMargin;
    }

    public final int getEffectiveMargin() {
        int iWidgetDimension;
        // An owner with visibility 8 contributes no margin at all.
        if (owner.visibility == 8) {
            iWidgetDimension = 0;
        } else {
            // The gone margin applies only while the target's widget is gone.
            int i = this.goneMargin;
            // With goneMargin 4 and margin2 10, this yields 4 while the target's owner has
            // visibility 8, and 10 otherwise.
            iWidgetDimension = (i <= -1 || this.target == null || this.target.owner.visibility != 8) ? this.margin2 : i;
        }
        return iWidgetDimension;
    }

    public final ConstraintAnchor getOpposite() {
        int i = this.type;
        int iB = AnchorSide.indexOf(i);
        Widget widget = this.owner;
        // Indexes 0 and 5 to 8 have no opposite, and unknown indexes throw.
        switch (iB) {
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
                throw new AssertionError(AnchorTypes.typeName(i));
        }
    }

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
        int i = this.type;
        Widget widget = target.owner;
        int i2 = target.type;
        if (i2 == i) {
            // Same-type links always pass, except type 6, which needs a baseline on both owners.
            return i != 6 || (widget.hasBaseline && this.owner.hasBaseline);
        }
        switch (AnchorSide.indexOf(i)) {
            case 0:
                return false;
            case 1:
            case 3:
                boolean z2 = i2 == 2 || i2 == 4;
                // A Guide target additionally accepts type 8.
                if (widget instanceof Guide) {
                    if (z2 || i2 == 8) {
                        z = true;
                    }
                    return z;
                }
                return z2;
            case 2:
            case 4:
                boolean z3 = i2 == 3 || i2 == 5;
                // A Guide target additionally accepts type 9.
                if (widget instanceof Guide) {
                    if (z3 || i2 == 9) {
                        z = true;
                    }
                    return z;
                }
                return z3;
            case 5:
            case 7:
            case 8:
                return false;
            case 6:
                // Index 6 links to any other type except 6, 8 and 9.
                return (i2 == 6 || i2 == 8 || i2 == 9) ? false : true;
            default:
                throw new AssertionError(AnchorTypes.typeName(i));
        }
    }

    public final void reset() {
        if (this.target != null) {
            HashSet hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin2 = 0;
        this.goneMargin = -1;
        this.hasMargin = false;
        this.margin = 0;
    }

    public final void createSolverVariable() {
        // An existing variable is reset and reused instead of replaced.
        if (this.solverVariable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            this.solverVariable.reset();
        }
    }

    public final void setMargin(int margin) {
        this.margin = margin;
        this.hasMargin = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + AnchorTypes.typeName(this.type);
    }
}
