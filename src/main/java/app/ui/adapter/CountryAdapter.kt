/*
 * Binds each country in dataList to an item_country row: a flag bitmap from assets, the name, and
 * the code with its plus. Each holder looks up its three views once. Every bind sets a fresh click
 * listener that reads countryAdapterListener only when tapped, so a listener assigned after
 * binding still receives taps.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import utils.AssetBitmaps
import whatsapp.web.whatsweb.clonewa.dualchat.R
import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.CountryDto

/**
 * Rows of the country picker: flag, name and "+code". A tap hands the row's country to
 * countryAdapterListener.
 */
class CountryAdapter(@JvmField var dataList: List<CountryDto.Country>) :
    RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    @JvmField
    var countryAdapterListener: CountryAdapterListener? = null

    /**
     * Whoever sets countryAdapterListener receives the tapped row's CountryDto.Country.
     */
    interface CountryAdapterListener {
        fun onCountryClick(country: CountryDto.Country)
    }

    class CountryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.country_image_view)
        val name: TextView = view.findViewById(R.id.country_text_view)
        val code: TextView = view.findViewById(R.id.other_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false))
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = dataList[position]
        // The flag is decoded on every bind, on the main thread.
        holder.flag.setImageBitmap(AssetBitmaps.getBitmapFromAssets(country))
        holder.name.text = country.n
        holder.code.text = country.ccHasPlus
        // The lambda captures this bind's country, so a recycled row reports its current country;
        // a null listener makes the tap do nothing.
        holder.itemView.setOnClickListener { countryAdapterListener?.onCountryClick(country) }
    }

    override fun getItemCount(): Int = dataList.size
}
