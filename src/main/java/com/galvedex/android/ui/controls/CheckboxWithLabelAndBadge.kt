package com.galvedex.android.ui.controls

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.galvedex.android.util.PreferenceUtil

class CheckboxWithLabelAndBadge : CheckboxWithLabel {
    private var mDuration = 0
    private var mBadgeTextView: TextView? = null
    private var mPrefKey: String? = null
    private var mShouldShowBadge = true
    private var mOnClickListener: OnClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        commonInit(context, attrs)
    }

    constructor(context: Context) : super(context) {
        commonInit(context, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.checkbox_with_label_and_badge
    }

    /*
       Once mDuration days have passed since the badge was first recorded as visible,
       the badge text is swapped to an Icon
     */
    fun updateTimeStampIfNeeded(isVisible: Boolean) {
        // If badge isn't visible, do nothing...
        if (!mShouldShowBadge) {
            return
        }
        val currTime = System.currentTimeMillis()
        // get the last time this checkbox was marked as visible
        val prevTime = PreferenceUtil.getLong(mPrefKey, currTime)
        // getLong returns currTime as the default when the key is unset, so equality here means no
        // timestamp has been stored yet.
        if (prevTime == currTime) {
            // Time pref wasn't set, set pref to curr time if visible
            if (isVisible) {
                // The clock starts only once the badge is actually visible; init passes false, so
                // it never starts the countdown itself.
                PreferenceUtil.setLong(mPrefKey, currTime)
            }
        } else if (currTime - prevTime >= 1000L * 3600L * 24L * mDuration) {
            // Once cleared, mShouldShowBadge is never set back to true, so later calls return
            // early.
            mShouldShowBadge = false
        }
        if (mShouldShowBadge) {
            mMoreInfoIcon?.visibility = GONE
        } else {
            // Swap from badge to icon
            mBadgeTextView?.visibility = GONE
            mBadgeTextView?.setOnClickListener(null)
            this.setMoreInfoIconListener(mOnClickListener)
        }
    }

    fun setInfoListener(newListener: OnClickListener?) {
        mOnClickListener = newListener
        // Whichever of badge or info icon is currently shown receives the listener; a listener set
        // before the badge expires is moved to the info icon when the badge is swapped out.
        if (mShouldShowBadge) {
            mBadgeTextView?.setOnClickListener(newListener)
        } else {
            this.setMoreInfoIconListener(newListener)
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun commonInit(context: Context, attrs: AttributeSet?) {
        // With no attributes (the Context-only constructor) no attributes are read, leaving
        // mPrefKey null.
        mBadgeTextView = findViewById<View>(R.id.checkbox_badge) as TextView
        attrs?.let { attrSet ->
            val a = context.obtainStyledAttributes(attrSet, R.styleable.CheckBoxWithLabelAndBadge)
            val badgeText = a.getString(R.styleable.CheckBoxWithLabelAndBadge_badgeString)
                ?: throw IllegalArgumentException("zillow:badgeText is a required field for $id")
            mBadgeTextView?.text = badgeText
            mDuration = a.getInt(R.styleable.CheckBoxWithLabelAndBadge_durationTime, 30)
            mPrefKey = a.getString(R.styleable.CheckBoxWithLabelAndBadge_uniqueKeyString)
            // this also updates the badge state (visible vs gone)
            updateTimeStampIfNeeded(false)
            // Recycled only after all attributes are read; the throw above skips this call.
            a.recycle()
        }
    }
}
