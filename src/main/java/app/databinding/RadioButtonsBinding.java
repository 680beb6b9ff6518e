/*
 * Holds typed references to two radio button views and the rounded scroll container around them.
 * The static inflate method builds this layout through DataBindingUtil and returns the binding for
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.samsung.android.zenrora.presentation.ui.common.view.DaRoundedCornerNestedScrollView;
import com.samsung.android.zenrora.presentation.ui.common.view.RadioButtonView;

public abstract class RadioButtonsBinding extends ViewDataBinding {
    public final RadioButtonView radioFirst;
    public final RadioButtonView radioSecond;
    public final DaRoundedCornerNestedScrollView scrollView;

    /**
     * Stores the three views as given, without null checks, and passes 0 as the local field count.
     */
    public RadioButtonsBinding(DataBindingComponent _bindingComponent, View _root, RadioButtonView radioFirst, RadioButtonView radioSecond, DaRoundedCornerNestedScrollView scrollView) {
        super(_bindingComponent, _root, 0);
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.scrollView = scrollView;
    }

    public static RadioButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates the binding for the fixed layout id. attachToRoot decides
        // whether the new view is added to root.
        return DataBindingUtil.inflate(inflater, 2131558443, root, attachToRoot);
    }
}
