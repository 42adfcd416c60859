package com.lanlerio.ilot.businessinterface.servicemodule.bean.promotion

/**
 * The JSON a page sends to open a game: {"text":{"gameTypeCode":7,"id":"..."}}.
 */
class SkipTextBean {
    var text: TextBean = TextBean()

    class TextBean {
        var gameTypeCode: Int = 0
        var id: String = ""
    }
}
