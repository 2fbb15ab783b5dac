/*
 * Pairs any value with a mutable selected flag, which starts as false.
 */
package whatsapp.web.whatsweb.clonewa.dualchat.dto.bean

class BeanSelect<T>(val data: T, var selected: Boolean = false)
