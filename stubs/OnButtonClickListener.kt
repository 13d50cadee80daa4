// Stand-in for the AppUpdate library's listener.
package com.azhon.appupdate.listener

interface OnButtonClickListener { fun onButtonClick(id: Int) }
