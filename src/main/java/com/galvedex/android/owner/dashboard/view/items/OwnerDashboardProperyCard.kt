/*
 * Renders one owner-dashboard property card in Compose from a PropertyCardModule. A cropped photo
 * sits on the left; on the right are a status dot and label, an optional extra label, a price, the
 * address, and a line with beds, baths and area. The status label, extra label and price are
 * resolved once at the top. They feed both the visible text and a single card-level accessibility
 * description built by buildCardContentDescription. Inside the card, the bedroom, bathroom and
 * area texts also carry their own full-word spoken descriptions.
 */
package com.galvedex.android.owner.dashboard.view.items

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.owner.dashboard.impl.R
import com.galvedex.android.owner.dashboard.view.OwnerDashboardModuleType

/**
 * ownerDashboardPropertyType may be null. In that case the status and extra labels become empty
 * strings, the status dot takes the card background colour, and the price falls back to the
 * default string.
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("ComplexMethod", "LongMethod")
@Composable
fun OwnerDashboardPropertyCard(module: OwnerDashboardModuleType.PropertyCardModule) {
    // Known state label.
    val statusPlaceHolder = module.ownerDashboardPropertyType?.type?.let {
        stringResource(id = it)
    } ?: ""

    // Possible additional information for the state.
    val propertyPlaceholder = module.ownerDashboardPropertyType?.labelResId?.let {
        stringResource(id = it)
    } ?: ""

    // A nullable Boolean; in the check below only an explicit true counts, so null behaves like
    // false.
    val shouldDisplayPrice = module.ownerDashboardPropertyType?.shouldDisplayPrice
    // The module's price is shown only when the type allows it and the text is not the "--"
    // placeholder. For example, a null type, a false flag or a displayPrice of "--" each yield the
    // default zestimate string instead.
    val priceText =
        if (shouldDisplayPrice == true && module.displayPrice != "--") {
            module.displayPrice
        } else {
            stringResource(id = R.string.odash_zestimate_default)
        }

    // Built from the same resolved strings as the visible text, so the spoken summary matches what
    // is drawn. A null showBedsAndBaths is treated as false and selects the shorter description
    // format.
    val cardContentDescription = buildCardContentDescription(
        DescriptionParams(
            status = statusPlaceHolder,
            property = propertyPlaceholder,
            price = priceText,
            address = module.address,
            bedrooms = module.bedroomCount,
            bathrooms = module.bathroomCount,
            area = module.areaValue,
            shouldShowBedsAndBaths = module.showBedsAndBaths ?: false,
        ),
    )

    Card(
        colors = CardDefaults.cardColors(
            containerColor = ConstellationTheme.colors.backgroundPrimary,
        ),
        border = BorderStroke(1.dp, ConstellationTheme.colors.gray300),
        modifier = Modifier
            .padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
            )
            .semantics {
                // The whole card is exposed to accessibility with this one combined description.
                // Any change to the visible fields should be mirrored in DescriptionParams and the
                // format strings.
                contentDescription = cardContentDescription
                focused = true
            },
    ) {
        Row(
            modifier = Modifier.padding(
                top = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall,
                start = ConstellationTheme.dimen.spacingSmall,
            ),
        ) {
            Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                // The photo has a null contentDescription, so accessibility services skip it.
                // Width and height use the same dimension resource, giving a square.
                // ContentScale.Crop fills that square and the rounded clip trims the corners.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(module.photoUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.odash_property_photo_dimens))
                        .height(dimensionResource(R.dimen.odash_property_photo_dimens))
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.odash_property_image_rounded_corner_size))),
                    contentScale = ContentScale.Crop,
                )
            }
            Column {
                // These full-word strings are resolved here because the semantics lambdas below
                // are not composable, so stringResource cannot be called inside them.
                val bathroomsFull = stringResource(R.string.odash_property_bathrooms_full)
                val bedroomsFull = stringResource(R.string.odash_property_bedrooms_full)
                val sqftFull = stringResource(R.string.odash_property_sqft_full)

                // Status indicator, aligned to the end of the row.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The weighted spacer takes all free width, pushing the dot and status label
                    // to the end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // Falls back to the card's background colour when the type gives no colour, so
                    // the dot is drawn but blends into the card.
                    val statusColor = module.ownerDashboardPropertyType?.colorResId?.let {
                        colorResource(id = it)
                    } ?: ConstellationTheme.colors.backgroundPrimary
                    Box(
                        modifier = Modifier
                            .size(ConstellationTheme.dimen.spacingXSmall)
                            .clip(CircleShape)
                            .background(statusColor)
                            .align(Alignment.CenterVertically),
                    )
                    Text(
                        text = statusPlaceHolder,
                        modifier = Modifier.padding(
                            start = ConstellationTheme.dimen.spacingXSmall,
                            end = ConstellationTheme.dimen.spacingSmall,
                        ),
                        textAlign = TextAlign.Justify,
                        style = Constellation.textStyle.bodySmallBold,
                    )
                }

                // The extra label row is added only when a label resource exists. Otherwise
                // propertyPlaceholder would be empty, and the row is omitted rather than drawn
                // blank.
                if (module.ownerDashboardPropertyType?.labelResId != null) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = propertyPlaceholder,
                            modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingSmall),
                            style = Constellation.textStyle.bodySmall,
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ConstellationTheme.dimen.spacingXXSmall),
                ) {
                    Text(
                        text = priceText,
                        modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingSmall),
                        style = Constellation.textStyle.headingSmall,
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ConstellationTheme.dimen.spacingXXSmall),
                ) {
                    Text(
                        text = module.address,
                        modifier = Modifier.padding(
                            start = ConstellationTheme.dimen.spacingSmall,
                            end = ConstellationTheme.dimen.spacingSmall,
                        ),
                        style = Constellation.textStyle.body,
                    )
                }

                // IntrinsicSize.Min gives this row a definite height derived from its children's
                // intrinsic heights. This height is shared by the nested bed/bath row, its
                // 1dp-wide dividers and the area text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = ConstellationTheme.dimen.spacingXXSmall,
                            start = ConstellationTheme.dimen.spacingSmall,
                        )
                        .height(IntrinsicSize.Min),
                ) {
                    // Beds and baths appear only when the flag is exactly true; null hides them,
                    // just as false does. The bedroom unit comes from the module's own resource,
                    // while the bathroom unit is a fixed string. Each unit text is read out with
                    // its full-word description instead of the short unit.
                    if (module.showBedsAndBaths == true) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = module.bedroomCount,
                                modifier = Modifier.padding(),
                                style = Constellation.textStyle.bodySmallBold,
                            )
                            Text(
                                text = stringResource(module.bedroomUnitsRes),
                                modifier = Modifier
                                    .padding(start = ConstellationTheme.dimen.spacingXXSmall)
                                    .semantics { contentDescription = bedroomsFull },
                                style = Constellation.textStyle.bodySmall,
                            )
                            // A 1dp-wide separator placed between the bedroom and bathroom groups.
                            HorizontalLineDivider(
                                modifier = Modifier
                                    .padding(start = ConstellationTheme.dimen.spacingXXSmall)
                                    .width(1.dp),
                            )
                            Text(
                                text = module.bathroomCount,
                                modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingXXSmall),
                                style = Constellation.textStyle.bodySmallBold,
                            )
                            Text(
                                text = stringResource(R.string.odash_property_bathrooms),
                                modifier = Modifier
                                    .padding(start = ConstellationTheme.dimen.spacingXXSmall)
                                    .semantics { contentDescription = bathroomsFull },
                                style = Constellation.textStyle.bodySmall,
                            )
                            // The trailing separator divides the bathroom group from the area
                            // value that follows in the FlowRow.
                            HorizontalLineDivider(
                                modifier = Modifier
                                    .padding(start = ConstellationTheme.dimen.spacingXXSmall)
                                    .width(1.dp),
                            )
                        }
                    }
                    // The area is shown whether or not beds and baths are. Its spoken description
                    // appends the full unit word; for example, an areaValue of "1,200" is read as
                    // "1,200 " followed by sqftFull.
                    FlowRow {
                        Text(
                            text = module.areaValue,
                            modifier = Modifier
                                .padding(start = ConstellationTheme.dimen.spacingXXSmall)
                                .semantics { contentDescription = "${module.areaValue} $sqftFull" },
                            style = Constellation.textStyle.bodySmallBold,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Chooses between two format resources. The beds-and-baths version takes seven arguments (status,
 * extra label, price, address, bedrooms, bathrooms, area) and the other takes five, omitting the
 * room counts. Argument order must match the placeholders in each string resource. Empty status or
 * label strings are passed through as they are.
 */
@Composable
private fun buildCardContentDescription(params: DescriptionParams): String {
    return if (params.shouldShowBedsAndBaths) {
        stringResource(
            R.string.odash_card_beds_and_baths_content_description,
            params.status,
            params.property,
            params.price,
            params.address,
            params.bedrooms,
            params.bathrooms,
            params.area,
        )
    } else {
        stringResource(
            R.string.odash_card_content_description,
            params.status,
            params.property,
            params.price,
            params.address,
            params.area,
        )
    }
}
