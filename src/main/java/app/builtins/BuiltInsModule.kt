package app.builtins

import descriptors.BaseModule

/**
 * This adds no members to BaseModule and serves only as a distinct type.
 */
interface BuiltInsModule : BaseModule
