package app.rating

import app.dialog.RateUsFragment
import whatsapp.web.whatsweb.clonewa.dualchat.view.widget.RatingBarView

/** Keeps the stars the user taps as the rate-us dialog's rating. */
class RatingListener(private val fragment: RateUsFragment) : RatingBarView.OnRatingListener {
    override fun onRating(bindObject: Any?, ratingScore: Int) {
        fragment.rating = ratingScore
    }
}
