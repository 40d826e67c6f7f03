/*
 * A selectable category card showing a title, detail text, an image and a check mark, inflated
 * from custom_category_view. The state field holds the checked flag. toggleState flips it and
 * redraws the check text and the alpha of the image and check text. disable and enable change
 * whether the card is enabled and force both alphas to a fixed value. reset and deselect call
 * toggleState only when it is needed to reach their target state. initViews builds the binding
 * that every other method reads, so none of them may run before it; each null binding check leads
 * to the same binding error path.
 */
package co.th.sbito.application.utility.customview;

import a0.a_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.media.b;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import binding.CategoryViewBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import sb.i_2;

public final class CustomCategoryView extends FrameLayout {
    /**
     * Starts true, but initViews calls toggleState once when XML attributes are present, so that
     * card ends up unchecked. A card built in code keeps true without any check text or alpha
     * having been applied.
     */
    public boolean state = true;
    public CategoryViewBinding binding;

    public CustomCategoryView(Context context) {
        super(context);
        b.p(context, "context");
        initViews(context, null);
    }

    public CustomCategoryView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        android.support.v4.media.a_2.j(context, "context", attributeSet, "attrSet");
        initViews(context, attributeSet);
    }

    public CustomCategoryView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        android.support.v4.media.a_2.j(context, "context", attributeSet, "attrSet");
        initViews(context, attributeSet);
    }

    public final void initViews(Context context, AttributeSet attributeSet) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_category_view, this, false);
        addView(inflate);
        // The inflated root is itself the card, so it is passed to the binding twice, once as root
        // and once as card.
        CardView cardView = (CardView) inflate;
        int i = R.id.check_box;
        // Children are looked up one by one; the first missing id ends in a NullPointerException
        // that names it.
        FrameLayout frameLayout = (FrameLayout) a_2.s(inflate, R.id.check_box);
        if(frameLayout != null) {
            i = R.id.check_text;
            CustomTextView customTextView = (CustomTextView) a_2.s(inflate, R.id.check_text);
            if(customTextView != null) {
                i = R.id.detail;
                CustomTextView customTextView2 = (CustomTextView) a_2.s(inflate, R.id.detail);
                if(customTextView2 != null) {
                    i = R.id.masked;
                    CustomImageView customImageView = (CustomImageView) a_2.s(inflate, R.id.masked);
                    if(customImageView != null) {
                        i = R.id.title;
                        CustomTextView customTextView3 = (CustomTextView) a_2.s(inflate, R.id.title);
                        if(customTextView3 != null) {
                            this.binding = new CategoryViewBinding(cardView, cardView, frameLayout, customTextView, customTextView2, customImageView, customTextView3);
                            if(attributeSet != null) {
                                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomCategoryView);
                                i_2.e(obtainStyledAttributes, "context.obtainStyledAttr\u2026eable.CustomCategoryView)");
                                CategoryViewBinding categoryViewBinding = this.binding;
                                if(categoryViewBinding != null) {
                                    ((CustomTextView) categoryViewBinding.title).setText(obtainStyledAttributes.getString(2));
                                    CategoryViewBinding categoryViewBinding2 = this.binding;
                                    if(categoryViewBinding2 != null) {
                                        ((CustomTextView) categoryViewBinding2.detail).setText(obtainStyledAttributes.getString(0));
                                        // Index 1 is an image resource. -1 marks it absent and
                                        // leaves the layout's own image in place.
                                        int resourceId = obtainStyledAttributes.getResourceId(1, -1);
                                        if(resourceId != -1) {
                                            CategoryViewBinding categoryViewBinding3 = this.binding;
                                            if(categoryViewBinding3 != null) {
                                                ((CustomImageView) categoryViewBinding3.masked).setImageResource(resourceId);
                                            } else {
                                                i_2.m("binding");
                                                throw null;
                                            }
                                        }
                                        // Flips the initial true to false and applies the
                                        // unchecked look: empty check text and alpha 0.65 on both
                                        // the image and the check text.
                                        toggleState();
                                        obtainStyledAttributes.recycle();
                                    } else {
                                        i_2.m("binding");
                                        throw null;
                                    }
                                } else {
                                    i_2.m("binding");
                                    throw null;
                                }
                            }
                        } else {
                            i = R.id.title;
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                        }
                    } else {
                        i = R.id.masked;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                } else {
                    i = R.id.detail;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
            } else {
                i = R.id.check_text;
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
        } else {
            i = R.id.check_box;
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    /**
     * Toggles the state of the category view between checked and unchecked.
     * If the view is currently checked, it will be unchecked and vice versa.
     *
     * @return The new state of the category view (true for checked, false for unchecked).
     */
    public final boolean toggleState() {
        // The new value is stored before the redraw because the alpha step below reads state
        // again.
        boolean z = !this.state;
        this.state = z;

        // Update the check text based on the new state.
        if (z) {
            // Checked shows the awe_check string; unchecked clears the text.
            CategoryViewBinding categoryViewBinding = this.binding;
            if (categoryViewBinding != null) {
                ((CustomTextView) categoryViewBinding.checkText).setText(R.string.awe_check);
            } else {
                i_2.m("binding");
                throw null;
            }
        } else {
            CategoryViewBinding categoryViewBinding2 = this.binding;
            if (categoryViewBinding2 != null) {
                ((CustomTextView) categoryViewBinding2.checkText).setText("");
            } else {
                i_2.m("binding");
                throw null;
            }
        }

        // Update the masked image and check text alpha values based on the new state.
        CategoryViewBinding categoryViewBinding3 = this.binding;
        if (categoryViewBinding3 != null) {
            CustomImageView customImageView = (CustomImageView) categoryViewBinding3.masked;
            boolean z2 = this.state;
            // Worked case: when checked, the image and check text both get alpha 1.0. When
            // unchecked, both get 0.65, because f2 stays 0.65 and the ternary below picks it.
            float f2 = 0.65f;
            customImageView.setAlpha((z2 ? 1.0f : 0.65f));
            CategoryViewBinding categoryViewBinding4 = this.binding;
            if (categoryViewBinding4 != null) {
                CustomTextView customTextView = (CustomTextView) categoryViewBinding4.checkText;
                if (z2) {
                    f2 = 1.0f;
                }
                // The two-step choice reduces to 1.0 when checked and 0.65 when unchecked.
                customTextView.setAlpha((!z2 ? f2 : 1.0f));
            } else {
                i_2.m("binding");
                throw null;
            }
        } else {
            i_2.m("binding");
            throw null;
        }
        return this.state;
    }


    /**
     * Disables both the card and this frame and redraws the check text from state. It dims the
     * image and check text to 0.65 whatever the state, and state itself is not changed.
     */
    public final void disable() {
        CategoryViewBinding categoryViewBinding = this.binding;
        String str = "binding";
        if(categoryViewBinding != null) {
            ((CardView) categoryViewBinding.card).setEnabled(false);
            setEnabled(false);
            // The check text follows state exactly as in toggleState; only the alphas differ.
            if(this.state) {
                CategoryViewBinding categoryViewBinding2 = this.binding;
                if(categoryViewBinding2 != null) {
                    ((CustomTextView) categoryViewBinding2.checkText).setText(R.string.awe_check);
                } else {
                    i_2.m(str);
                    throw null;
                }
            } else {
                CategoryViewBinding categoryViewBinding3 = this.binding;
                if (categoryViewBinding3 != null) {
                    ((CustomTextView) categoryViewBinding3.checkText).setText("");
                } else {
                    i_2.m(str);
                    throw null;
                }
            }

            CategoryViewBinding binding = this.binding;
            if (binding != null) {
                ((CustomImageView) binding.masked).setAlpha(0.65f);
                binding = this.binding;
                if (binding != null) {
                    ((CustomTextView) binding.checkText).setAlpha(0.65f);
                } else {
                    i_2.m(str);
                    throw null;
                }
            } else {
                i_2.m(str);
                throw null;
            }
        } else{
            i_2.m(str);
            throw null;
        }

    }

    /**
     * Re-enables the card and this frame and sets both alphas to 1.0 whatever the state. An
     * unchecked card therefore shows full alpha here, unlike the 0.65 toggleState gives it, until
     * the next toggle.
     */
    public final void enable() {
        CategoryViewBinding binding = this.binding;
        String str = "binding";
        if (binding != null) {
            ((CardView) binding.card).setEnabled(true);
            setEnabled(true);
            if (this.state) {
                binding = this.binding;
                if (binding != null) {
                    ((CustomTextView) binding.checkText).setText(R.string.awe_check);
                } else {
                    i_2.m(str);
                    throw null;
                }
            } else {
                binding = this.binding;
                if (binding != null) {
                    ((CustomTextView) binding.checkText).setText("");
                } else {
                    i_2.m(str);
                    throw null;
                }
            }

            binding = this.binding;
            if (binding != null) {
                ((CustomImageView) binding.masked).setAlpha(1.0f);
                binding = this.binding;
                if (binding != null) {
                    ((CustomTextView) binding.checkText).setAlpha(1.0f);
                } else {
                    i_2.m(str);
                    throw null;
                }
            } else {
                i_2.m(str);
                throw null;
            }
        } else {
            i_2.m(str);
            throw null;
        }
    }

    /**
     * getState, isCategorySelected and isHighlighted all return the same checked flag.
     */
    public final boolean getState() {
        return this.state;
    }

    public final boolean isCategorySelected() {
        return this.state;
    }

    public final boolean isHighlighted() {
        return this.state;
    }

    /**
     * Checks the card (the state a layout's first card starts in), with the look toggleState gives.
     */
    public final void reset() {
        if (!this.state) {
            toggleState();
        }
    }

    /**
     * Unchecks the card, with the look toggleState gives.
     */
    public final void deselect() {
        if (this.state) {
            toggleState();
        }
    }

    /**
     * Only visibility changes; the checked state and its look stay as they were.
     */
    public final void expand() {
        setVisibility(View.VISIBLE);
    }

    public final void collapse() {
        // GONE also frees the view's space in the layout, unlike INVISIBLE.
        setVisibility(View.GONE);
    }
}
