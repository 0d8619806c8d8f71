package com.drasazo.veldafen.module.communication.viewModel

import android.view.View
import java.lang.ref.WeakReference

/**
 * A tapped case image: the image, the treatment stage it belongs to, its index in that stage's
 * image list and the tapped view (held weakly, for the shared-element transition).
 */
class ImagePreviewState(
    val image: ClassicCaseImageViewModel?,
    val treatmentItem: ClassicCaseTreatmentItemViewModel?,
    val position: Int,
    val viewReference: WeakReference<View?>
)
