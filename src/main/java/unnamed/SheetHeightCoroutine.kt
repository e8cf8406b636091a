package unnamed

import androidx.compose.material3.SheetAnimationSpecs

/**
 * Animates the sheet height to [height] with the spec matching [isOpen].
 */
suspend fun BottomSheetScaffoldState2.animateTo(height: Float) {
    // Does nothing when heightAnimatable is null, and isOpen picks the spec.
    heightAnimatable?.animate(
        height,
        if (isOpen) SheetAnimationSpecs.openSpec else SheetAnimationSpecs.closedSpec
    )
}
