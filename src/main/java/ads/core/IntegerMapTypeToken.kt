/*
 * Gson type token for HashMap<Int, Int>, the shape of adClickControl.
 */
package ads.core

import com.google.gson.reflect.TypeToken

class IntegerMapTypeToken : TypeToken<HashMap<Int, Int>>()
