package app.popup;

import java.util.List;

import app.model.DocTypeSelection;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The rows of one popup list, in the order they are shown.
 */
public final class BasePopUpModel {
    public final List<DocTypeSelection<String, String>> items;

    /**
     * The leading int only takes part in the default-arguments form; no row reads it.
     */
    @SuppressWarnings("unchecked")
    public BasePopUpModel(int type, List<? extends DocTypeSelection<String, String>> items) {
        this.items = (List<DocTypeSelection<String, String>>) items;
    }

    // Bit 1 of the mask selects the default type 0.
    public BasePopUpModel(int type, List items, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type, items);
    }
}
