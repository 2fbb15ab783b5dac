package app.ui

import androidx.lifecycle.m_2

interface LifecycleProvider {
    /**
     * Sole member; implementers return their m_2 through this call.
     */
    fun getLifecycle(): m_2
}
