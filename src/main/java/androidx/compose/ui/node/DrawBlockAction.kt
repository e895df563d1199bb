package androidx.compose.ui.node

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.compose.foundation.FocusablePinnableContainerNode
import androidx.compose.foundation.layout.`OffsetKt$offset$2`
import androidx.compose.foundation.relocation.BringIntoViewRequesterNode
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.PinnableContainerKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.lifecycle.ViewModelKt
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.room.util.StringUtil
import androidx.startup.StartupException
import androidx.tracing.Trace
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import berlin.mfn.naturblick.backend.Chunk
import berlin.mfn.naturblick.backend.UploadMediaOperation
import berlin.mfn.naturblick.ui.character.CharacterFragment
import berlin.mfn.naturblick.ui.character.CharacterFragmentArgs
import berlin.mfn.naturblick.ui.character.CharacterViewModelFactory
import berlin.mfn.naturblick.ui.fieldbook.ObservationAction
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookActivity
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookViewModel
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.`FieldbookViewModel$refresh$1`
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationActivity
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationEditFragment
import berlin.mfn.naturblick.ui.fieldbook.observation.`ObservationEditFragment$timeDialog$3`
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewFragment
import berlin.mfn.naturblick.ui.fieldbook.observation.`ObservationViewFragment$onCreateView$6$1$1$2$1`
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModel
import berlin.mfn.naturblick.ui.fieldbook.observation.ObservationViewModelFactory
import berlin.mfn.naturblick.ui.idresult.IdResultActivity
import berlin.mfn.naturblick.ui.idresult.IdResultFragment
import berlin.mfn.naturblick.ui.idresult.IdResultViewModelFactory
import berlin.mfn.naturblick.ui.idresult.IdentifySpecies
import berlin.mfn.naturblick.ui.info.settings.Settings
import berlin.mfn.naturblick.ui.photo.ConfirmPhotoFragment
import berlin.mfn.naturblick.ui.photo.CropAndIdentifyPhotoRequest
import berlin.mfn.naturblick.ui.photo.ImageIdViewModelFactory
import berlin.mfn.naturblick.utils.Media
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef
import okio.Okio__OkioKt
import retrofit2.Utils

// Shared action lambda; classId selects which action runs on target and arg.
class DrawBlockAction(
    @JvmField val target: Any?,
    @JvmField val classId: Int,
    @JvmField val arg: Any?
) : Lambda<Any?>(0), () -> Any?
{
    /**
     * Builds the ViewModel factory for ids 19, 22, 26 and 27, and for any other id that reaches
     * it. Each branch takes the Application from the host. requireActivity throws if the fragment
     * is not attached.
     */
    fun invoke2(): ViewModelProvider.Factory
    {
        var app: Application
        return when (classId)
        {
            19 ->
            {
                val navArgs0: NavArgsLazy<*> = arg as NavArgsLazy<*>
                val navArgs: CharacterFragmentArgs = navArgs0.value as CharacterFragmentArgs
                app = (target as CharacterFragment).requireActivity().application
                CharacterViewModelFactory(navArgs.group, app)
            }
            22 ->
            {
                val action = target as ObservationAction
                app = (arg as ObservationActivity).application
                ObservationViewModelFactory(action, app)
            }
            26 ->
            {
                val species = target as IdentifySpecies
                app = (arg as IdResultActivity).application
                IdResultViewModelFactory(species, app)
            }
            27 ->
            {
                val species = target as IdentifySpecies
                app = (arg as IdResultFragment).requireActivity().application
                IdResultViewModelFactory(species, app)
            }
            else ->
            {
                val request = target as CropAndIdentifyPhotoRequest
                app = (arg as ConfirmPhotoFragment).requireActivity().application
                ImageIdViewModelFactory(request, app)
            }
        }
    }

    /**
     * Ids that return Unit run in invoke3 and give back Unit. Ids 2, 4, 5, 16 and 17 return values
     * from here. Every other id, listed or not, falls through to invoke2, whose else branch casts
     * target to CropAndIdentifyPhotoRequest, so a new Unit action must be added to the list below
     * as well as to invoke3.
     */
    override fun invoke(): Any?
    {
        when (classId)
        {
            0, 1, 3, 6, 7, 8, 9, 11, 12, 13, 14, 15, 18, 20, 21, 23, 24, 25, 28 ->
            {
                invoke3()
                return Unit
            }
            2 ->
            {
                // A rect passed in as target wins. Otherwise the node's whole bounds are used,
                // starting at the origin, e.g. size 200x50 gives Rect(0, 0, 200, 50). Before the
                // node is placed there are no coordinates and the result is null.
                val r = target as Rect?
                if (r != null)
                {
                    return r
                }
                val layoutCoordinates: LayoutCoordinates? = (arg as BringIntoViewRequesterNode).layoutCoordinates
                if (layoutCoordinates != null)
                {
                    val size = Trace.toSize_ozmzZPI(layoutCoordinates.getSize_YbymL2g())
                    return Updater.Rect_tz77jQw(Offset.Zero, size)
                }
                return null
            }
            4 ->
            {
                val textFieldState = target as TextFieldState
                (textFieldState.onImeActionPerformed).invoke(ImeAction((arg as ImeOptions).imeAction))
                return true
            }
            5 ->
            {
                // Magnifier center for the handle being dragged, or Unspecified.
                val manager = target as TextFieldSelectionManager
                // IntSize packs width in the high 32 bits and height in the low 32, so shr 32
                // below reads the magnifier width.
                val packedSize = ((arg as MutableState<*>).value as IntSize).packedValue
                val dragPosition: Offset? = manager.currentDragPosition__m7T9_E
                if (dragPosition == null)
                {
                    return Offset(Offset.Unspecified)
                }
                val text = manager.state?.textDelegate?.text
                if (text == null || text.text.length == 0)
                {
                    return Offset(Offset.Unspecified)
                }
                val handle = (manager.`draggingHandle$delegate`.value as Handle?) ?: return Offset(Offset.Unspecified)
                val rawOffset: Int = when (handle)
                {
                    // TextRange packs start in the high 32 bits and end in the low 32. The cursor
                    // and the start handle both use start.
                    Handle.Cursor, Handle.SelectionStart -> (manager.`getValue$foundation_release`().selection shr 32).toInt()
                    Handle.SelectionEnd -> (manager.`getValue$foundation_release`().selection and 0xffffffffL).toInt()
                    else -> throw StartupException()
                }
                val textLayoutResult: TextLayoutResultProxy = manager.state?.layoutResult
                    ?: return Offset(Offset.Unspecified)
                val currentText = manager.state?.textDelegate?.text ?: return Offset(Offset.Unspecified)
                // The mapped offset is clamped into the text so getLineForOffset never gets an
                // index past the end.
                val transformedOffset = manager.offsetMapping.originalToTransformed(rawOffset)
                    .coerceIn(0, currentText.text.length)
                val originTx = Offset.getX_impl(textLayoutResult.`translateDecorationToInnerCoordinates_MK_Hz9U$foundation_release`(dragPosition.packedValue))
                val lineIndex = textLayoutResult.value.getLineForOffset(transformedOffset)
                val lineStartx = textLayoutResult.value.getLineLeft(lineIndex)
                val lineEndx = textLayoutResult.value.getLineRight(lineIndex)
                // Taking min and max keeps the clamp range valid whichever of left or right is
                // larger.
                val xInBoundary: Float = originTx.coerceIn(Math.min(lineStartx, lineEndx), Math.max(lineStartx, lineEndx))
                val vDist = Math.abs(originTx - xInBoundary)
                // The magnifier hides once the drag is more than half its width away from the
                // line. Width 100 gives a limit of 50, so a drag at x=260 on a line spanning
                // 0..200 is 60 away and returns Unspecified. Integer division means width 101 also
                // gives 50.
                if (vDist > (packedSize shr 32).toInt() / 2)
                {
                    return Offset(Offset.Unspecified)
                }
                else
                {
                    val lineTop = textLayoutResult.value.getLineTop(lineIndex)
                    val lineBottom = textLayoutResult.value.getLineBottom(lineIndex)
                    // y is the line's vertical middle, e.g. top 40 and bottom 60 give 50.
                    val yInBoundary: Float = (lineBottom - lineTop) / 2 + lineTop
                    return Offset(StringUtil.Offset(xInBoundary, yInBoundary))
                }
            }
            // Reads the whole file from the app's files dir into memory. A missing file throws.
            16 -> return FileInputStream(File((target as Context).filesDir, arg as String)).use { s -> s.readBytes() }
            17 ->
            {
                val file = target as File
                try
                {
                    // On any failure the partly written file is deleted and the exception is
                    // rethrown, so no truncated file is left behind. Only the output stream is
                    // closed here, and the input stream stays with the caller.
                    file.createNewFile()
                    FileOutputStream(file).use { o -> (arg as InputStream).copyTo(o) }
                    return file
                }
                catch (e: Exception)
                {
                    file.delete()
                    throw e
                }
            }
            19, 26, 27 ->
                return invoke2()
            22 ->
                return invoke2()
            else ->
                return invoke2()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke3()
    {
        when (classId)
        {
            0 ->
            {
                val coordinator = target as NodeCoordinator
                val canvas = arg as Canvas
                coordinator.drawContainedDrawModifiers(canvas)
            }
            1 ->
            {
                val ncElement = target as ObjectRef<Any?>
                (ncElement.element) = Snake.currentValueOf(arg as FocusablePinnableContainerNode, PinnableContainerKt.LocalPinnableContainer)
            }
            3 ->
            {
                val value = target as TextFieldValue
                val state = arg as MutableState<TextFieldValue>
                // State is written only when selection or composition differ, which avoids a
                // needless state write. A change in text alone does not update the state.
                if (!TextRange.equals_impl0(value.selection, state.value.selection) || value.composition != state.value.composition)
                {
                    (state.value) = value
                }
            }
            6 ->
            {
                val composer = target as ComposerImpl
                ComposerImpl.`_access$invokeMovableContentLambda`(
                    composer,
                    null,
                    null
                )
            }
            7 ->
            {
                val set = target as IdentityArraySet<Any>
                val composition = arg as ControlledComposition
                set.forEach { value -> (composition as CompositionImpl).recordWriteOf(value) }
            }
            8 ->
            {
                val node = target as CacheDrawModifierNodeImpl
                node.block.invoke(arg as CacheDrawScope)
            }
            9 ->
            {
                val focusProperties = target as ObjectRef<Any?>
                focusProperties.element = (arg as FocusTargetNode).`fetchFocusProperties$ui_release`()
            }
            11 ->
            {
                // Kind bit 8 marks semantics nodes.
                val nodes = (target as LayoutNode).nodes
                val config = arg as ObjectRef<SemanticsConfiguration>
                // The head's aggregate kind set covers the whole chain, so the walk is skipped
                // when no node in it has semantics. The walk goes from tail towards head through
                // parent.
                if (nodes.head.aggregateChildKindSet and 8 != 0) {
                    var node = nodes.tail
                    while (node != null) {
                        if (node.kindSet and 8 != 0) {
                            var stack: MutableVector<Modifier.Node>? = null
                            var matches: Modifier.Node? = node
                            while (matches != null) {
                                if (matches is SemanticsModifierNode) {
                                    if (matches.shouldClearDescendantSemantics) {
                                        // A clearing node replaces the config with a fresh one,
                                        // dropping whatever nodes visited earlier in this walk had
                                        // applied.
                                        config.element = SemanticsConfiguration().apply {
                                            isClearingSemantics = true
                                        }
                                    }
                                    if (matches.shouldMergeDescendantSemantics) {
                                        config.element.isMergingSemanticsOfDescendants = true
                                    }
                                    with(matches) { config.element.applySemantics() }
                                } else if (matches.kindSet and 8 != 0 &&
                                    matches is DelegatingNode
                                ) {
                                    var sizeOfMatches = 0
                                    var child: Modifier.Node? = matches.delegate
                                    while (child != null) {
                                        if (child.kindSet and 8 != 0) {
                                            ++sizeOfMatches
                                            // A single match is kept in matches and re-examined by
                                            // the continue below, so no stack is needed.
                                            if (sizeOfMatches == 1) {
                                                // We don't allocate other structures until we have
                                                // more than one match
                                                matches = child
                                            } else {
                                                if (stack == null) {
                                                    // The stack is created only when a second match
                                                    // appears.
                                                    stack = MutableVector<Modifier.Node>(arrayOfNulls(16))
                                                }
                                                // The pending single match is moved onto the stack
                                                // before the second one is added, so neither is
                                                // lost.
                                                if (matches != null) {
                                                    stack.add(matches)
                                                    matches = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (sizeOfMatches == 1) {
                                        continue
                                    }
                                }
                                // The next node to examine comes from the stack.
                                matches = Snake.`_access$pop`(stack)
                            }
                        }
                        node = node.parent
                    }
                }
            }
            12 ->
            {
                val layoutDelegate = target as LayoutNodeLayoutDelegate
                val wrappedBy = layoutDelegate.outerCoordinator.wrappedBy
                // Uses the wrapping coordinator's placement scope. A node with no wrapper falls
                // back to the owner view's scope.
                val placementScope = wrappedBy?.placementScope
                    ?: (Snake.requireOwner(layoutDelegate.layoutNode) as AndroidComposeView).placementScope
                val pDelegate = arg as LayoutNodeLayoutDelegate.MeasurePassDelegate
                val layer = pDelegate.placeOuterCoordinatorLayerBlock
                val coordinator = layoutDelegate.outerCoordinator
                // Both paths use the same position and z-index. Only a non-null layer block adds a
                // layer.
                if (layer == null) {
                    with(placementScope) {
                        Placeable.PlacementScope.place_70tqf50(
                            coordinator, pDelegate.placeOuterCoordinatorPosition,
                            pDelegate.placeOuterCoordinatorZIndex
                        )
                    }
                } else {
                    with(placementScope) {
                        Placeable.PlacementScope.placeWithLayer_aW_9_wM(
                            coordinator, pDelegate.placeOuterCoordinatorPosition,
                            pDelegate.placeOuterCoordinatorZIndex, layer
                        )
                    }
                }
            }
            13 ->
            {
                val view = target as AndroidComposeView
                val holder = arg as AndroidViewHolder
                view.`androidViewsHandler$ui_release`.removeViewInLayout(holder)
                // holderToLayoutNode.remove returns the layout node, which is then the key removed
                // from layoutNodeToHolder. This keeps the two maps in step.
                view.`androidViewsHandler$ui_release`.layoutNodeToHolder.remove(
                    view.`androidViewsHandler$ui_release`.holderToLayoutNode.remove(
                        holder
                    )
                )
                // Puts the holder's accessibility importance back to auto once it is detached.
                holder.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
            }
            14 ->
            {
                val observerScope = target as ScrollObservationScope
                val xAxis = observerScope.horizontalScrollAxisRange
                val yAxis = observerScope.verticalScrollAxisRange
                val oldX = observerScope.oldXValue
                val oldY = observerScope.oldYValue
                // A missing axis or missing old value gives a delta of 0, so the first observation
                // sends nothing and only records a baseline. Old 100 and now 130 give a delta of
                // 30.
                val deltaX = if (xAxis != null && oldX != null) xAxis.value() - oldX else 0f
                val deltaY = if (yAxis != null && oldY != null) yAxis.value() - oldY else 0f

                if (deltaX != 0f || deltaY != 0f) {
                    val delegateCompat = arg as AndroidComposeViewAccessibilityDelegateCompat
                    val virtualId = delegateCompat.semanticsNodeIdToAccessibilityVirtualNodeId(observerScope.semanticsNodeId)
                    val focusedBounds: SemanticsNodeWithAdjustedBounds? =
                        delegateCompat.currentSemanticsNodes[delegateCompat.focusedVirtualViewId]
                    if (focusedBounds != null) {
                        // An IllegalStateException from updating the focused node's bounds is
                        // swallowed, so the scroll is still reported.
                        try {
                            delegateCompat.currentlyFocusedANI?.setBoundsInScreen(
                                delegateCompat.boundsInScreen(focusedBounds)
                            )
                        } catch (ise: IllegalStateException) {
                            // ignored
                        }
                    }
                    delegateCompat.view.invalidate()
                    val newNode =
                        delegateCompat.currentSemanticsNodes[virtualId]?.semanticsNode
                    if (newNode != null) {
                        val layoutNode = newNode.layoutNode
                        if (layoutNode != null) {
                            if (xAxis != null) {
                                // Pending events are keyed by virtual id, so a later scroll of the
                                // same node replaces an earlier queued one.
                                delegateCompat.pendingHorizontalScrollEvents.put(
                                    virtualId,
                                    xAxis
                                )
                            }
                            if (yAxis != null) {
                                delegateCompat.pendingVerticalScrollEvents.put(
                                    virtualId,
                                    yAxis
                                )
                            }
                            delegateCompat.notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode)
                        }
                    }
                }

                // Old values are stored even when nothing moved, so the next delta is measured
                // from this call.
                if (xAxis != null) {
                    observerScope.oldXValue = xAxis.value()
                }
                if (yAxis != null) {
                    observerScope.oldYValue = yAxis.value()
                }
            }
            15 ->
            {
                val controller = target as ConstraintController<*>
                val tracker: ConstraintTracker<*> = controller.tracker
                val lock = tracker.lock
                val listener = arg
                // Removal and the emptiness check happen under the tracker lock. Tracking stops
                // only when this call removed the last listener. An absent listener leaves
                // tracking running.
                synchronized(lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }
            18 ->
            {
                (target as Chunk).operations
                    .filterIsInstance<UploadMediaOperation>()
                    .forEach { op -> File((arg as Context).filesDir, op.filename).delete() }
            }
            20 ->
            {
                val trackLocation = target as MutableState<Boolean>
                // Toggles tracking. Switching it off also disables location and calls the stop
                // listener if one is set.
                trackLocation.value = !trackLocation.value
                if (!trackLocation.value) {
                    val viewModel = (arg as Lazy<FieldbookViewModel>).value
                    viewModel.`locationEnabled$delegate`.value = false
                    viewModel.stopTrackingListener?.invoke()
                }
            }
            21 ->
            {
                val prefs: SharedPreferences = Settings.sharedPreferences((target as FieldbookActivity))
                // A stored email without a token is treated as signed out, and no refresh is
                // started in that case.
                if (prefs.getString("current-token", null) == null &&
                    prefs.getString("current-email", null) != null
                ) {
                    FieldbookActivity.`_access$onSignedOut`((target as FieldbookActivity))
                } else {
                    val viewModel = (arg as Lazy<FieldbookViewModel>).value

                    // The refreshing flag is set before the refresh coroutine is launched, so the
                    // state is visible as soon as the work begins.
                    viewModel.`refreshState$delegate`.value = true
                    Utils.`launch$default`(
                        ViewModelKt.getViewModelScope(viewModel), null, 0,
                        `FieldbookViewModel$refresh$1`(viewModel, null), 3
                    )
                }
            }
            23 ->
            {
                target as ObservationActivity
                target.model.save(
                    `OffsetKt$offset$2`(10, arg as Function1<*, *>)
                )
            }
            24 ->
            {
                (target as Lazy<ObservationViewModel>).value.save(
                    `ObservationEditFragment$timeDialog$3`(arg as ObservationEditFragment, 2)
                )
            }
            25 ->
            {
                val fragment = target as ObservationViewFragment
                // The progress bar is shown before the download coroutine is launched.
                fragment.binding.include.progressDownloadMedia.visibility =
                    View.VISIBLE
                Utils.`launch$default`(
                    Okio__OkioKt.getLifecycleScope(fragment), null, 0,
                    `ObservationViewFragment$onCreateView$6$1$1$2$1`(arg as Media, fragment, null), 3
                )
            }
            else ->
            {
                // Reached by id 28 and by any other id not matched above.
                Settings.checkAccountInfo(target as Activity, arg as Function0<*>)
            }
        }
    }

}
