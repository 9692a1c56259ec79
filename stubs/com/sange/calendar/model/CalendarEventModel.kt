// Stand-in for the vertical calendar (com.sange.calendar), which no registry serves: a marked day (yyyyMMdd) with its colours.
package com.sange.calendar.model

class CalendarEventModel {
    var eventDate: Int = 0
    var eventInfo: String = ""
    var eventBgColor: Int = 0
    var eventTextColor: Int = 0
}
