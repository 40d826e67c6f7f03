package app.doctype;

/**
 * Whether a document type has a file picked for it yet; types already UPLOAD leave the popup.
 */
public enum DocTypeKind {
    NOT_UPLOAD,
    UPLOAD
}
