package app.builtins

import app.sync.NamedCoordinator

class DefaultBuiltIns : BaseBuiltIns(NamedCoordinator("DefaultBuiltIns")) {
    init {
        initialize(false)
    }

    companion object {
        /**
         * One shared instance, created when the companion is first initialized.
         */
        val instance = DefaultBuiltIns()
    }
}
