/*
 * Holds the four icon views of a layout as public final fields, filled once by the constructor
 * from view references that a subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FourIconBaseBinding extends ViewDataBinding
{
    public final ImageView aboutButton;

    public final ImageView feedbackButton;

    public final ImageView policyButton;

    public final ImageView settingButton;

    public FourIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAbout, ImageView ivFeedback, ImageView ivPolicy, ImageView ivSetting)
    {
        // The local field count goes straight to ViewDataBinding; SettingsBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutButton = ivAbout;
        this.feedbackButton = ivFeedback;
        this.policyButton = ivPolicy;
        this.settingButton = ivSetting;
    }
}
