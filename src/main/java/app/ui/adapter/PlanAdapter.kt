/*
 * Binds each plan row from a BeanSelect that wraps Play Billing ProductDetails, and selectedItem
 * reads back the row whose selected flag is set. convert draws the background and tick only from
 * that flag, so changing the selection means updating the flags and rebinding the rows.
 */
package app.ui.adapter

import com.android.billingclient.api.ProductDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.bean.BeanSelect

/** The subscription plans of the buy screen; the selected row is the one tvBuy buys. */
class PlanAdapter(items: ArrayList<BeanSelect<ProductDetails>>) :
    BaseQuickAdapter<BeanSelect<ProductDetails>, BaseViewHolder>(R.layout.item_product, items) {

    /**
     * Returns null when no row is selected. If several are flagged, the earliest one in data wins.
     */
    val selectedItem: BeanSelect<ProductDetails>?
        get() = data.firstOrNull { it.selected }

    override fun convert(holder: BaseViewHolder, item: BeanSelect<ProductDetails>) {
        // Only this exact product ID gets the year title and description; every other ID is shown
        // as the weekly plan with no description.
        val yearly = item.data.productId == "yearly_7dayfree"
        // The last pricing phase is the recurring price, as BuyActivity reads it.
        val phase = item.data.subscriptionOfferDetails?.lastOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
        holder.setText(R.id.tvName, if (yearly) R.string.buy_product_year_title else R.string.buy_product_week_title)
        holder.setText(R.id.tvDesc, if (yearly) context.getString(R.string.buy_product_year_desc) else null)
        holder.setText(R.id.tvPrice, phase?.formattedPrice)
        holder.setBackgroundResource(R.id.llRoot, if (item.selected) R.drawable.buy_product_item_selected else R.drawable.buy_product_item_unsel)
        holder.setImageResource(R.id.ivSelect, if (item.selected) R.mipmap.icon_buy_product_selected else R.mipmap.icon_buy_product_unsel)
    }
}
