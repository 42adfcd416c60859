package com.lanlerio.ilot.businessinterface.helper.js.bean

/**
 * The JSON a page sends with appShare: type "text" shares content, "link" shares url, "file"
 * shares the file at file.path/file.name.
 */
class AppShareBean {
    var type: String? = null
    var content: String? = null
    var url: String? = null
    var file: FileBean? = null

    class FileBean {
        var path: String = ""
        var name: String = ""
        var mineType: String? = null
    }
}
