/*
 * Gson type token for HashMap<String, Int>, matching adFormatControl.
 */
package ads.core

import com.google.gson.reflect.TypeToken

class PlacementMapTypeToken : TypeToken<HashMap<String, Int>>()
