package com.galvedex.android.opengl

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * A [GLSurfaceView] that offers coroutine scopes running on the GL thread: [glImmediateScope] and [glEventualScope],
 * grouped together with an IO scope in [glScopes].
 *
 * Events queued before the renderer has started are held back and handed to the GL thread once it runs.
 */
open class ZGLSurfaceView(context: Context, attrs: AttributeSet?) :
    GLSurfaceView(context, attrs) {
    val ioScope = CoroutineScope(Dispatchers.IO)
    private val log = GLLog.withTag(ZGLSurfaceView::class.java.simpleName, "GL:")

    private val eventualDispatcher by lazy { OpenGlCoroutineDelayDispatcher(this) }
    private val dispatcher by lazy { OpenGlCoroutineDispatcher(this) }

    /**
     * Coroutines launched here run on the GL thread as queued events.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val glImmediateScope: GlCoroutineScope by lazy {
        OpenGlCoroutineScope(CoroutineScope(dispatcher)).apply {
            // This records the thread the first dispatched coroutine runs on. It stays null until
            // the GL thread has run that event, and an event queued before the renderer starts
            // waits in the staged queue until then.
            launch { glThread = WeakReference(Thread.currentThread()) }
        }
    }

    /**
     * Coroutines launched here run on the GL thread from the eventual queue, which is worked off before each frame
     * within a time limit.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val glEventualScope: GlCoroutineScope by lazy {
        OpenGlCoroutineScope(CoroutineScope(eventualDispatcher)).apply {
            // This is the same as for the immediate scope, but it is only recorded once the
            // eventual queue has been worked off before a frame.
            launch { glThread = WeakReference(Thread.currentThread()) }
        }
    }

    /**
     * The GL scopes together with a single-threaded IO scope.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val glScopes: GlCoroutineScopes by lazy {
        GlCoroutineScopes(
            glImmediateScope,
            glEventualScope,
            CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
        )
    }

    /**
     * Indicate how the frames are rendered.  One or the other.
     *
     * If you set this *before* setting [renderer] you will get an [IllegalArgumentException]
     */
    var renderMode: RenderMode = RenderMode.Continuous
        set(value) {
            // This rejects the value when no renderer is set, before super.setRenderMode is
            // reached, so the platform mode never changes without a renderer.
            field = if (renderer == null) throw IllegalArgumentException("Renderer must be set first") else value
            super.setRenderMode(value.androidValue)
        }

    private val rendererSet = AtomicBoolean(false)

    /**
     * Holds events until the renderer has started, then forwards them straight to [GLSurfaceView.queueEvent].
     */
    private var queue: QueueEvent = StagedQueue()

    /**
     * Tasks run on the GL thread before each draw, limited in time per frame.
     */
    private val eventualQueue = EventualQueue(20.toDuration(DurationUnit.MILLISECONDS))

    /**
     * Set the renderer.
     *
     * A [WhenDirtyRenderer] gets a [RenderRequester] and switches [renderMode] to [RenderMode.WhenDirty].
     */
    var renderer: Renderer? = null
        set(r) {
            // Setting the same renderer again returns early, so the old requester is not cleared
            // and the render mode is not reset.
            if (r == field) return
            ((field as? WhenDirtyRenderer)?.setRequestRender(null))
            // The previous WhenDirtyRenderer has had its requester set to null just above, so it
            // can no longer request frames through this view.
            field = r
            super.setRenderer(
                r?.onPrePostDraw({ if (eventualQueue.runGlTasksFromEventualQueue()) log.verbose("Eventual queue processing time limit reached") }
                ) { if (eventualQueue.notEmpty()) requestRender() }?.toGLSurfaceViewRenderer({
                    synchronized(queueLock) {
                        // Runs on the GL thread once the renderer has started. Under queueLock,
                        // the staged events are handed to the platform queue and the queue is
                        // swapped for a pass-through delegate, so a concurrent queueEvent can
                        // neither slip in between nor land in the drained StagedQueue.
                        queue = when (val event = queue) {
                            is StagedQueue -> {
                                // Now running. Do super for all future events.
                                super.queueEvent(event.event())
                                QueueEventDelegate { super.queueEvent(it) }
                            }
                            is QueueEventDelegate -> queue
                        }
                    }
                    // Set only after the queue swap, so requestRender stays a no-op until the GL
                    // thread is running and the staged events are already queued ahead of any new
                    // ones.
                    rendererSet.set(true)
                })
            )
            if (r is WhenDirtyRenderer) {
                r.setRequestRender(WhenDirtyRenderRequesterForRenderer(r))
                // This must come after field = r, because the renderMode setter throws while
                // renderer is still null.
                renderMode = RenderMode.WhenDirty
            }
        }

    /**
     * Dispatches coroutines onto the GL thread through [queueEvent] and requests a render.
     */
    private class OpenGlCoroutineDispatcher(view: ZGLSurfaceView) : CoroutineDispatcher() {
        private val weakView = WeakReference(view)
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            // Once the view has been collected, dispatch drops the block, so the coroutine never
            // resumes.
            weakView.get()?.run {
                queueEvent(block)
                requestRender()
            }
        }
    }

    private class OpenGlCoroutineScope(inner: CoroutineScope) : GlCoroutineScope, CoroutineScope by inner {
        override var glThread: WeakReference<Thread> = WeakReference(null)
    }

    /**
     * Dispatches coroutines onto the eventual queue, which runs on the GL thread, and requests a render.
     */
    private class OpenGlCoroutineDelayDispatcher(view: ZGLSurfaceView) : CoroutineDispatcher() {
        private val weakView = WeakReference(view)
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            weakView.get()?.run {
                queueEventualEvent(block)
                requestRender()
            }
        }
    }

    override fun queueEvent(r: Runnable) {
        synchronized(queueLock) {
            queue.queue(r)
        }
    }

    private fun queueEventualEvent(r: Runnable) {
        eventualQueue.enqueue(r)
    }

    /**
     * This guards every read and swap of queue. It is declared after its users, but no code
     * touches it during construction.
     */
    private val queueLock = Object()

    override fun requestRender() {
        // Render requests made before the renderer has started are dropped rather than forwarded.
        // Pending work is not lost, because the staged events are queued as soon as the renderer
        // starts.
        if(rendererSet.get()) {
            super.requestRender()
        }
    }

    /**
     * Cancels the work still running in the IO and GL scopes.
     */
    override fun onDetachedFromWindow() {
        // cancelChildren leaves the scopes usable, so coroutines launched after the view is
        // reattached still run. The glScopes IO scope has its own job and is not cancelled here.
        ioScope.coroutineContext.cancelChildren()
        glImmediateScope.coroutineContext.cancelChildren()
        glEventualScope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    /**
     * How frames are scheduled: all the time, or only when dirty. Set through [renderMode].
     */
    enum class RenderMode(internal val androidValue: Int) { Continuous(1), WhenDirty(0) }

    /**
     * EGL config choices, applied by [setMode].
     */
    enum class Mode {
        /**
         * Leaves the EGL config chooser untouched
         */
        DEFAULT,

        /**
         * 32 bit ARGB, 16 bit depth, and 8-bit stencil
         */
        ARGB_DEPTH_STENCIL,

        /**
         * 32 bit ARGB, No depth, and 8-bit stencil
         */
        ARGB_STENCIL_NO_DEPTH,

        /**
         * 32 bit ARGB, No depth, and No stencil
         */
        ARGB_NO_DEPTH_NO_STENCIL
    }

    interface RenderRequester {
        /**
         * Requests a frame. With [forMs] above zero, a [WhenDirtyRenderer] is also asked to keep rendering for that
         * many milliseconds.
         */
        fun requestFrame(why: String, forMs: Long = 0)

        /**
         * Same as above, with [forDuration] converted to milliseconds.
         */
        fun requestFrame(why: String, forDuration: Duration) {
            // Rounding up means a nonzero duration shorter than 1 ms still asks for at least 1 ms
            // of dirty rendering.
            requestFrame(why, forDuration.getInMillisecondsRoundUp())
        }
    }

    /**
     * Requests frames from whatever the current [renderer] is, as long as it is a [WhenDirtyRenderer].
     **/
    private inner class WhenDirtyRenderRequester : RenderRequester {
        override fun requestFrame(why: String, forMs: Long) {
            // With zero or a negative value, the only effect is a single render request.
            if (forMs > 0) {
                val current = renderer
                if (current is WhenDirtyRenderer) {
                    log.verbose("Requesting frames for next %dms because: %s", forMs, why)
                    current.dirtyFor(forMs)
                } else {
                    log.warn("Renderer (${current?.javaClass}) not suitable for dirty duration rendering")
                }
            }
            requestRender()
        }
    }

    /**
     * Renderer driven by this view on the GL thread.
     */
    interface Renderer {
        fun onSurfaceChanged(width: Int, height: Int)

        fun onSurfaceCreated()

        fun onDrawFrame()
    }

    /**
     * A renderer that only draws when asked to, and can be kept rendering for a while through [dirtyFor].
     **/
    interface WhenDirtyRenderer : Renderer {
        fun dirtyFor(ms: Long)

        /**
         * Receives the requester to ask for frames with, or null when this renderer is replaced.
         */
        fun setRequestRender(impl: RenderRequester?)
    }

    final override fun setEGLContextClientVersion(version: Int) {
        super.setEGLContextClientVersion(version)
    }

    /**
     * Chooses the EGL config. Must be called before [renderer] is set.
     *
     * @see [Mode]
     */
    fun setMode(mode: Mode) {
        // The EGL config chooser has to be set before the platform renderer is installed, and
        // setting renderer installs it.
        require(renderer == null)
        run {
            when (mode) {
                Mode.ARGB_DEPTH_STENCIL -> setEGLConfigChooser(8, 8, 8, 8, 16, 8)
                Mode.ARGB_STENCIL_NO_DEPTH -> setEGLConfigChooser(8, 8, 8, 8, 0, 8)
                Mode.ARGB_NO_DEPTH_NO_STENCIL -> setEGLConfigChooser(8, 8, 8, 8, 0, 0)
                else -> Unit
            }
        }
    }

    @Deprecated(message = "", replaceWith = ReplaceWith("renderer = r"))
    override fun setRenderer(oldRenderer: GLSurfaceView.Renderer?) {
        // Renderers must go through the renderer property, which wraps them with the eventual
        // queue and the staged-event start hook.
        throw IllegalStateException("Do not call directly")
    }

    fun createRendererRequesterForMode(mode: RenderMode?): RenderRequester? {
        // The returned requester follows whatever renderer is current at call time, not the one
        // present when it was created.
        return if (mode == RenderMode.WhenDirty) WhenDirtyRenderRequester() else null
    }

    /**
     * Requests frames from one fixed [WhenDirtyRenderer].
     */
    private inner class WhenDirtyRenderRequesterForRenderer(private val whenDirtyRenderer: WhenDirtyRenderer) : RenderRequester {
        override fun requestFrame(why: String, forMs: Long) {
            if (forMs > 0) {
                log.verbose("Requesting frames for next %dms because: %s", forMs, why)
                whenDirtyRenderer.dirtyFor(forMs)
            }
            requestRender()
        }
    }

    companion object {}

    init {
        // The view requests a GLES 2.0 context. The override is final, so a subclass cannot change
        // it while this constructor is still running.
        setEGLContextClientVersion(2)
    }
}
