/*
 * Shows the items of a BasePopUpModel as a RecyclerView list, one row per entry in
 * popUpModel.items. onCreateViewHolder inflates a row, checks its required views and attaches a
 * click listener built from the adapter and the holder. onBindViewHolder writes the item name,
 * bolds the row at selectedPosition, and gives the final row its own background and no divider.
 * onClickEvent takes a DocTypeSelection and an Integer.
 */
package app.personalinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.PopUpItemBinding;
import app.popup.BasePopUpModel;
import app.model.DocTypeSelection;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PopUpAdapter extends RecyclerView.Adapter<PopUpAdapter.PopUpViewHolder> {
    public final BasePopUpModel popUpModel;
    /**
     * Index of the row drawn in bold. A value outside 0..size-1, such as -1, leaves every row in
     * the regular font. Assigning a new value does not redraw rows by itself.
     */
    public int selectedPosition;
    public final Function2<DocTypeSelection<String, String>, Integer, Unit> onClickEvent;

    @Override
    public int getItemCount() {
        return this.popUpModel.items.size();
    }

    @Override
    public void onBindViewHolder(PopUpViewHolder holder, int position) {
        DocTypeSelection<String, String> model = this.popUpModel.items.get(position);
        boolean isSelected = this.selectedPosition == position;
        // With three items, only position 2 counts as last. An empty list binds nothing, because
        // getItemCount returns 0.
        boolean isLast = this.popUpModel.items.size() - 1 == position;
        PopUpItemBinding binding = holder.binding;
        binding.textName.setText(model.getName());
        CustomTextView textName = binding.textName;
        // With selectedPosition 1, row 1 uses noto_sans_bold and every other row uses noto_sans.
        // Setting the font on every bind keeps a recycled bold row from staying bold.
        ViewExtensionKt.setFont(textName, isSelected ? R.font.noto_sans_bold : R.font.noto_sans);
        View background = holder.binding.background;
        if (isLast) {
            background.setBackground(ContextCompat.getDrawable(binding.root.getContext(), R.drawable.popup_item_bg_last));
            View line = holder.binding.line;
            ViewExtensionKt.gone(line);
        } else {
            background.setBackground(ContextCompat.getDrawable(binding.root.getContext(), R.drawable.popup_item_bg));
            // A recycled holder may come from the last row, whose divider was hidden.
            ViewExtensionKt.visible(holder.binding.line);
        }
    }

    @Override
    public PopUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_view, parent, false);
        int id = R.id.line;
        View line = ViewBindings.findChildViewById(inflater, id);
        if (line != null) {
            id = R.id.text_name;
            CustomTextView textView = (CustomTextView)ViewBindings.findChildViewById(inflater, id);
            if (textView != null) {
                // The inflated root is cast to ConstraintLayout and passed twice to the binding
                // constructor, followed by the divider and the text view.
                ConstraintLayout layout = (ConstraintLayout)inflater;
                PopUpItemBinding binding = new PopUpItemBinding(layout, layout, line, textView);
                PopUpViewHolder holder = new PopUpViewHolder(binding);
                // The listener is attached once when the holder is created, so the same listener
                // object serves every position this holder is later bound to.
                holder.itemView.setOnClickListener(new DispatchingClickListener(0, this, holder));
                return holder;
            }
        }

        // id holds whichever lookup failed, line or text_name, and its resource name is placed in
        // the message.
        String resourceName = inflater.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PopUpAdapter(BasePopUpModel basePopUpModel, int selectedPosition, Function2<? super DocTypeSelection<String, String>, ? super Integer, Unit> onClickEvent) {
        super();
        this.popUpModel = basePopUpModel;
        this.selectedPosition = selectedPosition;
        // Casts from the wildcard parameter type to the field's exact type. The callback object
        // itself is stored unchanged.
        this.onClickEvent = (Function2)onClickEvent;
    }

    // Bit 2 of the mask selects the default position 0
    public PopUpAdapter(BasePopUpModel basePopUpModel, int selectedPosition, Function2 onClickEvent, int mask, DefaultConstructorMarker marker) {
        // With mask 2, a passed selectedPosition of 5 becomes 0; a mask without that bit keeps 5.
        this(basePopUpModel, (mask & 2) != 0 ? 0 : selectedPosition, onClickEvent);
    }

    public static final class PopUpViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder keeps the binding so that each bind reads the row's views without searching
         * for them again.
         */
        public final PopUpItemBinding binding;

        public PopUpViewHolder(PopUpItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
