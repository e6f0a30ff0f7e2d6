/*
 * Lists the kinds of property space a component can be, pairs each with the string the backend
 * uses for it, and maps each kind to an outline icon for display.
 */
package com.galvedex.android.property.condition.ui.items.overview.state

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * backendName is the wire value, and it does not always follow the Kotlin name: FullBathroom
 * carries "full_bath" and AttachedGarage carries "garage_attached". Convert through this field,
 * not through name.
 */
public enum class ComponentType(public val backendName: String) {
    Attic(backendName = "attic"),
    Balcony(backendName = "balcony"),
    BarbecueArea(backendName = "barbecue_area"),
    Bedroom(backendName = "bedroom"),
    BreakfastNook(backendName = "breakfast_nook"),
    Courtyard(backendName = "courtyard"),
    FullBathroom(backendName = "full_bath"),
    Deck(backendName = "deck"),
    DiningRoom(backendName = "dining_room"),
    EntryHall(backendName = "entry_hall"),
    Entryway(backendName = "entryway"),
    Carport(backendName = "carport"),
    AttachedGarage(backendName = "garage_attached"),
    GarageDetached(backendName = "garage_detached"),
    Garden(backendName = "garden"),
    FamilyRoom(backendName = "family_room"),
    FencedYard(backendName = "fenced_yard"),
    Greenhouse(backendName = "greenhouse"),
    Kitchen(backendName = "kitchen"),
    LivingRoom(backendName = "living_room"),
    BalconyDeck(backendName = "balcony"),
    Basement(backendName = "basement"),
    BicycleStorage(backendName = "bicycle_storage"),
    Exterior(backendName = "exterior"),
    HalfBathroom(backendName = "half_bath"),
    Hallway(backendName = "hallway"),
    LaundryRoom(backendName = "laundry_room"),
    Lawn(backendName = "lawn"),
    Library(backendName = "library"),
    MasterBath(backendName = "master_bath"),
    Mudroom(backendName = "mudroom"),
    Office(backendName = "office"),
    Pantry(backendName = "pantry"),
    Patio(backendName = "patio"),
    Pool(backendName = "pool"),
    Porch(backendName = "porch"),
    QuarterBath(backendName = "quarter_bath"),
    RecreationRoom(backendName = "recreation_room"),
    SolariumAtrium(backendName = "solarium_atrium"),
    StorageSpace(backendName = "storage_space"),
    SunDeck(backendName = "sun_deck"),
    SunRoom(backendName = "sun_room"),
    ThreeQuarterBath(backendName = "three_quarter_bath"),
    WalkInCloset(backendName = "walk_in_closet"),
    Workshop(backendName = "workshop"),
    /**
     * Custom has no dedicated icon, so it falls through to the shared floor plan default.
     */
    Custom(backendName = "custom");

    /**
     * Returns a drawable from the lib R class. Several kinds share one icon: HalfBathroom and
     * FullBathroom both give the bathroom outline, and Carport, AttachedGarage and GarageDetached
     * all give the car outline.
     */
    @DrawableRes
    public fun toDrawableResId(): Int {
        // Each branch returns directly, so a matched entry never reaches the fallback below.
        when (this) {
            Bedroom -> return R.drawable.ic_cn_bedroom_outline
            Kitchen -> return R.drawable.ic_cn_kitchen_outline
            HalfBathroom, FullBathroom -> return R.drawable.ic_cn_bathroom_outline
            GarageDetached, AttachedGarage,
            Carport -> return R.drawable.ic_cn_car_outline
            Pool -> return R.drawable.ic_cn_beach_outline
            Basement -> return R.drawable.ic_cn_building_outline
            StorageSpace -> return R.drawable.ic_cn_archive_outline
            BalconyDeck -> return R.drawable.ic_cn_tree_bench_outline
            LaundryRoom -> return R.drawable.ic_cn_laundry_outline
            BicycleStorage -> return R.drawable.ic_cn_bike_outline
            Hallway,
            Entryway,
            EntryHall -> return R.drawable.ic_cn_door_open_outline
            Office -> return R.drawable.ic_cn_monitor_outline
            Exterior -> return R.drawable.ic_cn_lot_size_outline
            Garden -> return R.drawable.ic_cn_trees_outline
            DiningRoom -> return R.drawable.ic_cn_restaurant_outline
            FamilyRoom -> return R.drawable.ic_cn_user_group_outline
            else -> {}
        }
        // Reached by every entry not matched above, such as Attic, Library or Custom, because the
        // else branch does nothing and the when is used only as a statement.
        return R.drawable.ic_cn_floor_plan_outline
    }
}
