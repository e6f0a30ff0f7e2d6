/*
 * Shows the results of one saved search as a paged list and keeps it in sync with an
 * activity-scoped SavedSearchViewModel. In onActivityCreated, observers on that model feed homes,
 * sort order and page params into the adapter and show hidden-home snackbars. Page clicks in the
 * adapter set a pending ScrollToAction, which the next successful load applies once and then
 * clears. Sharing runs through a GASharingReceiver and chooser intent made in onActivityCreated.
 * The receiver is registered with LocalBroadcastManager only between onStart and onStop, and its
 * callbacks act on the item recorded by setSharedMappableItem.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher
import com.galvedex.android.hiddenhomes.HiddenHomesUtil
import com.galvedex.android.hiddenhomes.R
import com.galvedex.android.home.search.filter.util.getFilterParams
import com.galvedex.android.re.ui.databinding.SaveSearchListFragmentBinding
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpNavigationUseCase
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.re.ui.util.ShareUtils
import com.galvedex.android.re.ui.viewmodel.SavedSearchViewModel
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.extensions.adjustColorsForTranslucentStatusBar
import com.galvedex.android.ui.base.extensions.enableSupportActionBar
import com.galvedex.android.ui.base.extensions.title
import com.galvedex.android.ui.base.homeslistscreen.MappableItemAdapterWithPagination
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.ZLog

import java.lang.ref.WeakReference

import javax.inject.Inject

import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

/**
 * Fields are filled by TangleGraph.inject in onAttach, so none of the injected lateinit properties
 * may be read before the fragment is attached.
 */
@MemberInject(SavedSearchScope::class)
class SaveSearchListFragment : Fragment(), GASharingReceiver.SharingCallback {

  @Inject
  lateinit var adManager: AdManagerInterface

  @Inject
  lateinit var bdpNavigationUseCase: BdpNavigationUseCase

  @Inject
  lateinit var reuiAnalyticsInterface: REUIAnalyticsInterface

  @Inject
  lateinit var hiddenHomesUtil: HiddenHomesUtil

  @Inject
  lateinit var hiddenHomeActivityLauncher: HiddenHomeActivityLauncher

  @Inject
  lateinit var shareUtils: ShareUtils

  /**
   * Set in onCreateView and cleared in onDestroyView; observers go through binding? so an update
   * that arrives with no view is skipped instead of crashing.
   */
  private var binding: SaveSearchListFragmentBinding? = null

  private val viewModel: SavedSearchViewModel by tangleActivityViewModel()

  private var gaSharingReceiver: GASharingReceiver? = null
  private var sharedMappableItem: MappableItem? = null
  private var appChosenIntent: Intent? = null

  /**
   * A one-shot scroll target set by page navigation and consumed on the next successful load.
   */
  private var scrollToAction: ScrollToAction? = null

  /**
   * Lazy so that adapterListener, whose initializer sits further down the class, is already set
   * when this first runs in onCreateView; an eager initializer would read it as null. The filter
   * passed is whatever the model holds at that first access.
   */
  val adapter: MappableItemAdapterWithPagination by lazy {
    MappableItemAdapterWithPagination(
      adManager, WeakReference(adapterListener), ::hideHomeOnClickListener, ::sharePropertyClickListener, viewModel.filter.value
    )
  }

  /**
   * Emptied on every successful load and when the view is destroyed, so each new result set starts
   * with no recorded impressions.
   */
  val impressionsSent = mutableSetOf<MappableItem>()

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so the lateinit fields exist before any later lifecycle
    // callback uses them.
    TangleGraph.inject(this)
    super.onAttach(context)
  }

  fun setScrollToAction(scrollToAction: ScrollToAction?) {
    this.scrollToAction = scrollToAction
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    appChosenIntent = Intent(context, GASharingReceiver::class.java)
    gaSharingReceiver = GASharingReceiver(activity, this)


    viewModel.homes.observe(viewLifecycleOwner, { response ->
      when (response.status) {
        Resource.Status.SUCCESS -> {
          // School items are left out of the list
          val homes = MappableItemContainer(response.data?.filterNot { it is SchoolMapItem })

          adapter.setMappableItems(homes, viewModel.getAttributions())

          binding?.apply {
            // The list and the empty view swap visibility, so exactly one of them shows after each
            // successful load.
            recyclerView.isGone = adapter.isEmpty()

            emptyView.isVisible = adapter.isEmpty()
          }
          scrollToAction?.let {
            binding?.let { binding ->
              when (it) {
                ScrollToAction.START -> {
                  binding.recyclerView.scrollToPosition(0)
                }
                ScrollToAction.END -> {
                  // END scrolls to the last adapter position, for example position 24 when the
                  // adapter holds 25 items.
                  binding.recyclerView.adapter?.let { it.itemCount - 1 }?.also {
                    binding.recyclerView.scrollToPosition(it)
                  }
                }
              }

              // Cleared only inside the binding check, so without a view the pending scroll stays
              // for the next load.
              scrollToAction = null
            }
          }
          impressionsSent.clear()
        }
        Resource.Status.ERROR -> {
          // On error the list is emptied and the error text, code and current filter parameters
          // are logged together.
          adapter.setMappableItems(null, null)
          ZGTelemetry.logError(
            "SaveSearchListFragment API Search Error",
            hashMapOf("errorMessage" to response.errorData?.errorText,
              "errorCode" to response.errorData?.errorCode,
              "filterParams" to viewModel.filter.value?.let { getFilterParams(it) })
          )
        }
        else -> Unit
      }
      // Runs after every status, so the spinner shows only while LOADING and hides on SUCCESS or
      // ERROR.
      binding?.progressBar?.isVisible = response.status == Resource.Status.LOADING
    })

    viewModel.getSortOrder().observe(viewLifecycleOwner, { order ->
      order?.let { adapter.setSortOrder(it) }
    })

    viewModel.pageParams.observe(viewLifecycleOwner, { params ->
      adapter.setPageParams(params)
    })

    // Builds the hidden-home message and shows a snackbar whose undo action asks the view model to
    // unhide that same data.
    viewModel.getShowHiddenDialog().observe(viewLifecycleOwner, { data ->
      val text = hiddenHomesUtil.getHomeIsHiddenDialogText(
        requireContext(), data, viewModel::generateSnackbarTextWhenHomeHidden
      )
      hiddenHomesUtil.showSnackBar(
        requireView(),
        text,
        getString(R.string.hide_homes_undo),
        View.OnClickListener {
          viewModel.undoHideHome(requireContext(), data)
        })
    })

    viewModel.getShowHomeUnhiddenDialog().observe(viewLifecycleOwner, { data ->
      hiddenHomesUtil.showSnackBar(
        requireView(),
        data)

    })

    // Tracks the event with a label derived from the data, then opens the hidden homes screen.
    viewModel.getLaunchHiddenHomesList().observe(viewLifecycleOwner, { data ->
      hiddenHomesUtil.trackViewHiddenHomes(viewModel.getEventLabelForHideHomeSnackbarSavedSearch(data))
      hiddenHomeActivityLauncher.launch(requireActivity())
    })
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    binding = SaveSearchListFragmentBinding.inflate(
      inflater, container, false
    )

    val manager = LinearLayoutManager(activity)

    // The list needs a vertical layout manager, the shared adapter and a scroll listener that is
    // given this fragment.
    binding?.let {
      binding?.recyclerView?.layoutManager = manager
      binding?.recyclerView?.adapter = adapter
      binding?.recyclerView?.addOnScrollListener(
        SaveSearchListScrollListener(
          manager, this
        )
      )
    }
    return binding?.root
  }

  override fun onStart() {
    super.onStart()
    // Registered for the "GASharing" action only while started, so share callbacks never reach a
    // stopped fragment.
    gaSharingReceiver?.also {
      LocalBroadcastManager.getInstance(requireActivity())
        .registerReceiver(it, IntentFilter("GASharing"))
    }
  }

  override fun onStop() {
    // Unregistered before super.onStop, which mirrors the registration in onStart.
    gaSharingReceiver?.also {
      LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(it)
    }
    super.onStop()
  }

  override fun onDestroyView() {
    // The binding is dropped here because the view it holds is gone, while the fragment instance
    // may live on.
    impressionsSent.clear()
    binding = null
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()

    // Sets the toolbar as action bar and titles it with the filter description, or an empty title
    // when no filter is set.
    enableSupportActionBar(
      binding?.toolbarAsActionbar, (activity as ZillowBaseActivity)
    ).title(viewModel.filter.value?.description.orEmpty()).adjustColorsForTranslucentStatusBar(
      activity, false
    )

    // Only a filter limited to rentals counts as a rent view; a null filter is tracked as a sale
    // view.
    if (viewModel.filter.value?.isIncludeOnlyRental == true) {
      reuiAnalyticsInterface.trackSavedSearchListPageViewForRent()
    } else {
      reuiAnalyticsInterface.trackSavedSearchListPageViewForSale()
    }

    // For sale takes precedence, so a filter including both for-sale homes and rentals yields
    // "Saved Search | ForSale"; a filter with neither, or no filter, yields null.
    val searchTypeSubcategory = viewModel.filter.value?.let {
      when {
        it.isIncludeForSale -> "Saved Search | ForSale"
        it.isIncludeRentals -> "Saved Search | ForRent"
        else -> null
      }
    }
    reuiAnalyticsInterface.trackSavedSearchNotificationsListEvent(searchTypeSubcategory)
  }

  fun hideHomeOnClickListener(zpid: Int) {
    viewModel.hideHome(
      zpid, "saved_search | list_card", activity
    )
  }

  /**
   * Handed to shareUtils as a callback; the stored item is what the receiver callbacks below act
   * on.
   */
  fun setSharedMappableItem(HomeMapItem: MappableItem?) {
    sharedMappableItem = HomeMapItem
  }

  fun sharePropertyClickListener(mappableItem: MappableItem) {
    val homeInfo = (mappableItem as HomeMapItem).home
    val activity = activity

    // The share sheet needs an attached fragment and an activity, so otherwise only a warning is
    // logged.
    if (isAdded && activity != null) {
      shareUtils.sharePropertyClickListener(
        mappableItem,
        activity,
        gaSharingReceiver,
        appChosenIntent,
        ::setSharedMappableItem,
        viewLifecycleOwner,
        homeInfo
      )
    } else {
      ZLog.warn("The fragment is in an invalid state; cannot open share sheet")
    }
  }

  /**
   * Both this and onAppChosen make the same saveFavoriteHome call with the recorded item and the
   * LIST card type.
   */
  override fun onPropertyShared() {
    shareUtils.saveFavoriteHome(activity, sharedMappableItem, MappableItem.CardViewType.LIST)
  }

  override fun onAppChosen() {
    shareUtils.saveFavoriteHome(activity, sharedMappableItem, MappableItem.CardViewType.LIST)
  }

  /**
   * Passes the chosen app name, which may be null, along with the recorded item.
   */
  override fun onProcessingAppComponentComplete(app: String?) {
    shareUtils.processingAppComponentComplete(sharedMappableItem, app, activity)
  }

  private val adapterListener = object : MappableItemAdapterWithPagination.AdapterListener {
    override fun onPageParamsClicked(pageParams: PageParams) {
      // Moving to a lower page number scrolls to END, so going from page 3 back to page 2 lands at
      // that page's bottom. A higher page number scrolls to START, and the same page number leaves
      // any pending action unchanged. Nothing is set when no page params exist yet.
      viewModel.pageParams.value?.also { old ->
        when {
          old.pageNum > pageParams.pageNum -> setScrollToAction(ScrollToAction.END)
          old.pageNum < pageParams.pageNum -> setScrollToAction(ScrollToAction.START)
        }
      }

      viewModel.setPageParams(pageParams)
    }

    override fun onPropertyCardClicked(item: MappableItem) {
      reuiAnalyticsInterface.trackSavedSearchCardOpened(false, item)

      // HomeMapItems that the use case accepts open through launchBdpFromLotId; every other item
      // opens its details screen marked as launched from a saved search.
      if (item is HomeMapItem && bdpNavigationUseCase.shouldTryToLaunchBdp(item)) {
        bdpNavigationUseCase.launchBdpFromLotId(item, activity, null)

      } else {
        DetailsContextLauncherImpl(activity).setLaunchFromSavedSearch(true).let { contextLauncher ->
          item.launchDetailActivity(activity, contextLauncher)
        }
      }
    }

    override fun onSortClicked() {
      val serverSortOrder = viewModel.getSortOrder().value
      val includeForRent = viewModel.filter.value?.isIncludeOnlyRental ?: false
      // The chosen index is mapped back through the same rent flag used for the labels. The view
      // model is updated only when the chosen order differs from the current one.
      val listener = DialogUtil.SingleSelectDialogListener { selectedIndex ->
        val sortOrder = ServerSortOrder.getSelectableSortOrderByIndex(
          selectedIndex, includeForRent
        )
        if (serverSortOrder != sortOrder) {
          viewModel.setSortOrder(sortOrder)
        }
      }

      // The dialog preselects the current order's index, or index 0 when no order is set.
      activity?.also { activity ->
        SortOrderUtil.showCustomSortDialog(
          activity.supportFragmentManager, SortOrderUtil.getAllLabels(
            activity, includeForRent
          ), serverSortOrder?.getSelectableArrayIndex(includeForRent) ?: 0, listener
        )
      }
    }
  }

  companion object {}

  /**
   * END and START are handled in the homes observer.
   */
  enum class ScrollToAction {
    END,
    START
  }

}
