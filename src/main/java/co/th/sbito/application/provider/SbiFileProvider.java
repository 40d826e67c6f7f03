/*
 * Subclasses the AndroidX FileProvider and adds nothing, so all behavior is inherited.
 */
package co.th.sbito.application.provider;

import androidx.core.content.FileProvider;

public final class SbiFileProvider extends FileProvider {}
