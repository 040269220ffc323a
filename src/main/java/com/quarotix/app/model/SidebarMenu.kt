/*
 * Declares SidebarMenu, an empty class with no members or behaviour.
 */
package com.quarotix.app.model

class SidebarMenu
