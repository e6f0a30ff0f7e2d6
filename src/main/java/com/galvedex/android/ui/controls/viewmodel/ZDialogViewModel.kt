/*
 * Resource ids for the dialog's icon and texts sit in separate LiveData fields that setContent
 * fills in one pass, next to a result that starts as PENDING and that each click handler
 * overwrites with its own outcome. Only this class writes the mutable fields; callers get them
 * through read-only LiveData properties.
 */
package com.galvedex.android.ui.controls.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.ui.controls.model.ZDialogContent
import com.galvedex.android.ui.controls.model.ZDialogResult

/**
 * Holds what a Z dialog shows and the result the user picks; the dialog fragment observes
 * [result] and closes once it leaves [ZDialogResult.PENDING].
 */
class ZDialogViewModel : ViewModel() {
    /**
     * A null id means the content gave nothing for that slot.
     */
    private val _topIconId = MutableLiveData<Int?>()
    private val _titleId = MutableLiveData<Int?>()
    private val _titleSeparatorVisible = MutableLiveData(false)
    private val _subHeaderId = MutableLiveData<Int?>()
    private val _descriptionId = MutableLiveData<Int?>()
    private val _positiveTextId = MutableLiveData<Int?>()
    private val _negativeTextId = MutableLiveData<Int?>()
    /**
     * Starts as PENDING so an observer's first delivery is not taken as a choice by the user.
     */
    private val _result = MutableLiveData(ZDialogResult.PENDING)

    val topIconId: LiveData<Int?> get() = _topIconId
    val titleId: LiveData<Int?> get() = _titleId
    val titleSeparatorVisible: LiveData<Boolean> get() = _titleSeparatorVisible
    val subHeaderId: LiveData<Int?> get() = _subHeaderId
    val descriptionId: LiveData<Int?> get() = _descriptionId
    val positiveTextId: LiveData<Int?> get() = _positiveTextId
    val negativeTextId: LiveData<Int?> get() = _negativeTextId
    val result: LiveData<ZDialogResult> get() = _result

    /**
     * Uses setValue, so it must run on the main thread. The result is left as it is.
     */
    fun setContent(content: ZDialogContent) {
        _topIconId.value = content.topIconId
        _titleId.value = content.titleId
        _titleSeparatorVisible.value = content.titleSeparatorVisible
        _subHeaderId.value = content.subHeaderId
        _descriptionId.value = content.descriptionId
        _positiveTextId.value = content.positiveTextId
        _negativeTextId.value = content.negativeTextId
    }

    /**
     * Each handler overwrites the result, so a later click replaces an earlier outcome.
     */
    fun onPositiveButtonClick() {
        _result.value = ZDialogResult.ACCEPTED
    }

    fun onNegativeButtonClick() {
        _result.value = ZDialogResult.REJECTED
    }

    fun onCloseButtonClick() {
        _result.value = ZDialogResult.CLOSED
    }

    fun onClickOutside() {
        _result.value = ZDialogResult.CLICKED_OUTSIDE
    }
}
