package app.doctype;

import app.model.DocTypeSelection;

/**
 * A document type the upload screen offers. title holds the type's id ("0", "1", "2") and value
 * the text shown for it.
 */
public final class DocTypeItem implements DocTypeSelection<String, String> {
    public final String title;
    public final String value;
    public final DocTypeKind kind;

    public DocTypeItem(String title, String value, DocTypeKind kind) {
        this.title = title;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final String getName() {
        return this.value;
    }
}
