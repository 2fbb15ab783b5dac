package app.scope

import app.descriptors.ClassDescriptor
import app.naming.Name
import app.resolve.OwnerClassDescriptor

interface ScopeContributor {

    fun getFunctions(thisDescriptor: OwnerClassDescriptor): ArrayList<Any>

    fun getProperties(thisDescriptor: ClassDescriptor): ArrayList<Any>

    fun addFunctionsTo(thisDescriptor: ClassDescriptor, listWhereFunctionsGo: ArrayList<Any>)

    fun addVariablesByName(thisDescriptor: OwnerClassDescriptor, name: Name, listWhereVariablesGo: ArrayList<Any>)

    fun addFunctionsByName(thisDescriptor: ClassDescriptor, name: Name, listWhereFunctionsGo: ArrayList<Any>)

    companion object {
        // A composite with no delegates: the get methods return new empty lists and the add
        // methods leave the given list unchanged.
        val EMPTY = CompositeScope(emptyList())
    }
}
