/*
 * Declares SidebarAdapter as an empty class with no constructor parameters, members or supertype.
 */
package com.quarotix.app.ui.dashboard

class SidebarAdapter
