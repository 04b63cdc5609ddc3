/*
 * Holds registered delegates in order; every lookup returns the first match, so on duplicates the
 * earliest registration wins.
 */
package com.prisavel.base.base.adapter

/**
 * Registry of the delegates of a multi-type adapter, in registration order.
 */
class MutableTypes {
    private val types = mutableListOf<Type>()

    val size: Int
        get() = types.size

    fun register(type: Type) {
        types.add(type)
    }

    fun unRegisterAll() {
        types.clear()
    }

    /**
     * A Type whose type is null never matches here.
     */
    fun getTypeByViewType(viewType: Int): Type? = types.firstOrNull { it.type == viewType }

    /**
     * With a typeName, only typeStr is compared and viewType is ignored.
     */
    fun getTypeByViewType(viewType: Int?, typeName: String?): Type? =
        types.firstOrNull { if (typeName != null) it.typeStr == typeName else it.type == viewType }

    fun findTypesByClazz(clazz: Class<*>): Type? = types.firstOrNull { it.clazz == clazz }
}
