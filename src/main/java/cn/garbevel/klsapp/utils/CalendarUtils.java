/*
 * Writes a calendar entry through the CalendarContract provider in two inserts. The first adds the
 * event to the first calendar the Calendars query returns. The second adds an alert reminder tied
 * to the event id parsed from the URI that the first insert returns. A missing calendar, a failed
 * insert or a missing permission each yield false instead of an exception.
 */
package cn.garbevel.klsapp.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

public class CalendarUtils {

    /**
     * Adds an event with a reminder at its start to the first calendar on the device.
     *
     * @return false when there is no calendar or the event cannot be added
     */
    public static boolean addCalendarEvent(Context context, String title, String description, long start, long end) {
        ContentResolver resolver = context.getContentResolver();
        // try-with-resources closes the cursor on every return, including the early ones. A
        // SecurityException, which the provider throws without calendar permissions, is turned
        // into false below.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return false;
            }
            ContentValues event = new ContentValues();
            // Column 0 is _ID, since the projection asks for only that column.
            event.put(CalendarContract.Events.CALENDAR_ID, cursor.getLong(0));
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            // DTSTART and DTEND take epoch milliseconds, so start and end must already be in that
            // unit.
            event.put(CalendarContract.Events.DTSTART, start);
            event.put(CalendarContract.Events.DTEND, end);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider requires EVENT_TIMEZONE when an event is inserted; the device's default
            // zone is used.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            // Zero minutes makes the alert fire exactly at the event's start.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // If only this insert fails, the event stays in the calendar without a reminder and
            // the method still returns false.
            return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (SecurityException e) {
            return false;
        }
    }
}
