/*
 * Shows a list of documents in a PDFView as one batch of page bitmaps and places field views over
 * those pages. `init` must bind the view before any other call, because most members read the
 * `lateinit` `pdfView`. `initDocuments` then loads the view. `updateDocuments` compares the old
 * and new documents and either rebuilds only the field overlays or recycles and reloads the whole
 * view. Scroll, zoom and page-change callbacks from the view are passed on to every field view, so
 * the overlays follow pan, scale and the current page.
 */
package com.galvedex.zdocs.document.viewer.rendering

import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.galvedex.foundation.ui.getDimensionAsDp
import com.galvedex.zdocs.document.viewer.R
import com.galvedex.zdocs.document.viewer.fields.DocumentFieldView
import com.galvedex.zdocs.document.viewer.fields.rendering.DocumentFieldRenderer
import com.galvedex.zdocs.document.viewer.models.client.Document
import com.galvedex.zdocs.document.viewer.models.client.DocumentField
import com.galvedex.zdocs.document.viewer.models.client.DocumentPage
import com.galvedex.zdocs.document.viewer.rendering.DocumentRenderer.PdfPosition
import com.galvedex.zdocs.document.viewer.rendering.pages.PageImageLoader
import com.galvedex.zdocs.document.viewer.utils.toFieldPageIndexMap
import com.galvedex.zdocs.pdfviewer.PDFView
import com.galvedex.zdocs.pdfviewer.listener.OnErrorListener
import com.galvedex.zdocs.pdfviewer.listener.OnLoadCompleteListener
import com.galvedex.zdocs.pdfviewer.listener.OnPageChangeListener
import com.galvedex.zdocs.pdfviewer.listener.OnPageErrorListener
import com.galvedex.zdocs.pdfviewer.listener.OnPageScrollListener
import com.galvedex.zdocs.pdfviewer.listener.OnPageZoomedListener
import com.galvedex.zdocs.pdfviewer.scroll.ScrollHandle
import com.galvedex.zdocs.pdfviewer.util.FitPolicy
import kotlin.math.roundToInt

class PDFViewDocumentRenderer(
    private val fragment: Fragment,
    private val pageImageLoader: PageImageLoader,
    private val fieldRenderer: DocumentFieldRenderer,
    private val scrollHandle: ScrollHandle,
    private val onErrorListener: OnErrorListener,
    private val onPageErrorListener: OnPageErrorListener
) : OnPageScrollListener, OnPageChangeListener, OnPageZoomedListener {
    /**
     * Set only by `init`; reading it earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var pdfView: PDFView

    private var documents: List<Document> = emptyList()
    var onCurrentPageChanged: ((Int) -> Unit)? = null
    var onPdfPositionChanged: ((PdfPosition) -> Unit)? = null

    /**
     * Called by the view with an index into the flattened `pages`. A failure is reported to
     * `onPageErrorListener` and then rethrown, so the view sees it too.
     */
    private val pageSizeGenerator: (Int) -> Size = { pageIndex ->
        try {
            pageImageLoader.pageSize(pages[pageIndex])
        } catch (e: Exception) {
            onPageErrorListener.onPageError(pageIndex, e)
            throw e
        }
    }

    /**
     * Same error handling as the size generator, but this one loads the page bitmap.
     */
    private val bitmapProvider = { pageIndex: Int ->
        try {
            pageImageLoader.pageImage(pages[pageIndex])
        } catch (e: Exception) {
            onPageErrorListener.onPageError(pageIndex, e)
            throw e
        }
    }

    /**
     * Rebuilt on every access from the current `documents`. For example, documents with 3 and 2
     * pages give 5 entries, and index 3 is the first page of the second document.
     */
    private val pages: List<DocumentPage>
        get() = documents.flatMap {
            it.pages
        }

    /**
     * Only a PDFView is accepted; any other ViewGroup throws `IllegalStateException`.
     */
    fun init(viewGroup: ViewGroup) {
        (viewGroup as? PDFView)?.let { pdfView = it }
            ?: run {
                throw IllegalStateException("PDFView is required for this DocumentRenderer")
            }
    }

    fun initDocuments(
        documents: List<Document>,
        pdfPosition: PdfPosition,
        onPDFCreated: () -> Unit
    ) {
        // Stored before loading because the size and bitmap providers read `pages` from this field
        // when the view calls them.
        this.documents = documents
        initPdfView(pdfPosition, onPDFCreated)
    }

    fun updateDocuments(
        documents: List<Document>,
        pdfPosition: PdfPosition,
        onPDFRecreationStart: () -> Unit,
        onPDFRecreationComplete: () -> Unit
    ) {
        // Must run before `this.documents` is replaced, since it compares the previous list with
        // the new one.
        val changeType = determineChangeType(this.documents, documents)

        this.documents = documents

        when (changeType) {
            // The documents and their page geometry are unchanged, so the loaded pages stay. All
            // child views are cleared, the scroll handle's layout is set up again, and the field
            // views are rebuilt.
            ChangeType.FIELDS -> {
                pdfView.removeAllViews()
                scrollHandle.setupLayout(pdfView)
                renderFields(documents)
            }

            ChangeType.DOCUMENTS -> {
                onPDFRecreationStart()
                // Recycling is skipped when the view is already recycled; the view is reloaded in
                // both cases.
                if (!pdfView.isRecycled) {
                    pdfView.recycle()
                    pdfView.removeAllViews()
                }

                initPdfView(pdfPosition, onPDFRecreationComplete)
            }
        }
    }

    private fun focusOn(pdfPosition: PdfPosition) {
        // Without a field id there is nothing to focus, and the position's progress alone is used
        // as the load offset.
        val fieldId = pdfPosition.fieldId ?: return
        zoomOnto(fieldId)
    }

    private fun initPdfView(pdfPosition: PdfPosition, onPdfViewCreated: () -> Unit) {
        // The page count comes from the flattened pages. Placeholder width, separator spacing and
        // padding are read as dp, and spacing and padding are rounded to whole numbers.
        pdfView.fromBitmapBatch(pages.size, pageSizeGenerator, bitmapProvider)
            .scrollHandle(scrollHandle)
            .pagePlaceholder(
                R.drawable.zdocs_ic_page_loading,
                fragment.requireContext().getDimensionAsDp(
                    R.dimen.zdocs_placeholder_page_width
                )
            )
            .pageSeparatorSpacing(
                fragment.requireContext().getDimensionAsDp(
                    R.dimen.zdocs_page_spacing
                ).roundToInt()
            )
            .defaultOffset(pdfPosition.progress)
            .padding(
                fragment.requireContext().getDimensionAsDp(
                    R.dimen.zdocs_page_padding
                ).roundToInt()
            )
            .pageFitPolicy(FitPolicy.WIDTH)
            .onLoad(object : OnLoadCompleteListener {

                // Work is deferred to the next global layout. The listener removes itself first,
                // so it runs once per load. Fields are rendered before `focusOn` because zooming
                // looks up the field views built by `renderFields`.
                override fun loadComplete(nbPages: Int) {
                    val viewTreeObserver = pdfView.viewTreeObserver
                    viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                                renderFields(documents)
                                focusOn(pdfPosition)
                                onPdfViewCreated.invoke()
                            }
                        }
                    )
                }
            })
            .onPageScroll(this)
            .onPageChange(this)
            .onPageZoom(this)
            .onError(onErrorListener)
            .onPageError(onPageErrorListener)
            .load()
    }

    /**
     * Does nothing if the field renderer has no view for the id.
     */
    fun zoomOnto(fieldId: String) {
        fieldRenderer.getFieldView(fieldId)?.let {
            zoomOntoField(it)
        }
    }

    /**
     * Zooms so the field is centred. With a view width of 1080 and a field width of 200, scaling
     * is 1080 / 360 = 3.0. The scaled field is 600 wide, so xOffset = 240. If `view.x` is 500 and
     * `currentXOffset` is -100, the target x is 240 - 600 * 3 = -1560. The vertical offset is
     * computed the same way with the heights.
     */
    private fun zoomOntoField(view: DocumentFieldView) {
        val scaling = getAdjustedScaling(view)
        val xOffset = (pdfView.width - (view.calculatedWith * scaling)) / 2
        val xOffsetScaledLocalPosition =
            xOffset - ((view.x - pdfView.currentXOffset) * scaling)
        val yOffset = (pdfView.height - (view.calculatedHeight * scaling)) / 2
        val yOffsetScaledLocalPosition =
            yOffset - ((view.y - pdfView.currentYOffset) * scaling)
        pdfView.zoomAndMoveToWithAnimation(
            scaling,
            xOffsetScaledLocalPosition,
            yOffsetScaledLocalPosition
        )
    }

    // Fits the field plus a fixed horizontal margin into the view width
    private fun getAdjustedScaling(view: DocumentFieldView): Float =
        pdfView.width / (view.calculatedWith + 160f)

    /**
     * A field whose `uniqueId` is not in the page map is skipped. Each added view gets an offset
     * callback and a predicate that the view can use to decide visibility per page.
     */
    private fun renderFields(documents: List<Document>) {
        val pagesList = pages
        val pageIndexMap = pagesList.toFieldPageIndexMap()
        val views = fieldRenderer.buildFields(documents)
        for (view in views) {
            val pageIndex =
                pageIndexMap[view.documentField.uniqueId] ?: continue
            pdfView.addViewToPage(
                view,
                pageIndex,
                ::setPageOffsetForField,
                { currentPage -> view.documentField.shouldFieldBeVisible(currentPage, pageIndexMap) }
            )
        }
    }

    private fun setPageOffsetForField(
        view: DocumentFieldView,
        pageOffset: Float,
        isSwipeVertical: Boolean
    ) {
        // The page offset goes on the swipe axis; the cross axis gets the view's padding instead.
        if (isSwipeVertical) {
            view.pageOffsetY = pageOffset
            view.pageOffsetX = pdfView.paddingPx
        } else if (!isSwipeVertical) {
            view.pageOffsetX = pageOffset
            view.pageOffsetY = pdfView.paddingPx
        }
    }

    override fun onPageScrolled(page: Int, offsetX: Float, offsetY: Float) {
        // Every field view reads the pan offsets from the view itself, not from the callback
        // arguments.
        fieldRenderer.updateFieldViews {
            it.updatePanLocation(pdfView.currentXOffset, pdfView.currentYOffset)
        }
    }

    override fun onPageZoomed(page: Int, zoom: Float) {
        // Every field view gets the same zoom value.
        fieldRenderer.updateFieldViews {
            it.scale = zoom
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        val pagesList = pages
        // The map is rebuilt on each page change because `pages` is derived from the current
        // documents.
        val pageIndexMap = pagesList.toFieldPageIndexMap()
        fieldRenderer.updateFieldViews {
            it.visibility =
                if (
                    it.documentField.shouldFieldBeVisible(
                        page,
                        pageIndexMap
                    )
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        // Runs after the visibility update, so listeners see the fields already shown or hidden.
        onCurrentPageChanged?.invoke(page)
    }

    fun savePDFState(position: PdfPosition) {
        // Only forwards the position; nothing happens when no listener is set.
        onPdfPositionChanged?.invoke(position)
    }

    private fun DocumentField.shouldFieldBeVisible(
        currentPage: Int,
        fieldPageIndexMap: Map<String, Int>
    ): Boolean {
        // A field is shown on its own page and on the pages next to it. With `currentPage` 4,
        // pages 3 to 5 are shown, a field on page 6 is hidden, and a field missing from the map is
        // always hidden.
        val viewablePages = (currentPage - 1)..(currentPage + 1)
        val targetPage = fieldPageIndexMap[this.uniqueId] ?: return false
        return targetPage in viewablePages
    }

    private enum class ChangeType {
        DOCUMENTS,
        FIELDS
    }

    /**
     * Returns DOCUMENTS on the first load (empty previous list), when the id lists differ in
     * content or order, or when any document's pages differ in count, numbering or size. Otherwise
     * the pages can stay and only the fields are rebuilt.
     */
    private fun determineChangeType(
        previousDocuments: List<Document>,
        currentDocuments: List<Document>
    ): ChangeType {
        if (previousDocuments.isEmpty()) return ChangeType.DOCUMENTS
        if (previousDocuments.map { it.id } != currentDocuments.map { it.id }) return ChangeType.DOCUMENTS

        val previousDocsMap = previousDocuments.associateBy { it.id }

        for (newDoc in currentDocuments) {
            val prevDoc = previousDocsMap[newDoc.id] ?: return ChangeType.DOCUMENTS
            if (didPagesChange(prevDoc.pages, newDoc.pages)) {
                return ChangeType.DOCUMENTS
            }
        }

        return ChangeType.FIELDS
    }

    /**
     * Pages are matched by `pageNumber`, so reordering them alone is not a change. For example, a
     * page whose width goes from 600 to 612 counts as changed, and a page number with no earlier
     * match also counts as changed.
     */
    private fun didPagesChange(previousPages: List<DocumentPage>, currentPages: List<DocumentPage>): Boolean {
        if (previousPages.size != currentPages.size) return true

        val previousPagesMap = previousPages.associateBy { it.pageNumber }

        for (newPage in currentPages) {
            val prevPage = previousPagesMap[newPage.pageNumber] ?: return true
            if (newPage.height != prevPage.height || newPage.width != prevPage.width) {
                return true
            }
        }
        return false
    }

    companion object
}
