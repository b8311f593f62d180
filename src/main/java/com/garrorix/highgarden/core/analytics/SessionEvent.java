/*
 * Analytics event carrying its ids, session, user, location, metadata and properties, with value
 * equality, hashing and Parcelable support so it can be handed to the service across a binder.
 * Instances come only from the nested builder or from a parcel. The builder rejects an empty
 * action, and the constructor stamps the creation time and wraps the property list read-only.
 */
package com.garrorix.highgarden.core.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionEvent implements Parcelable {

    public static final Creator<SessionEvent> CREATOR = new Creator<SessionEvent>() {
        @Override
        public SessionEvent createFromParcel(Parcel source) {
            return new SessionEvent(source);
        }

        @Override
        public SessionEvent[] newArray(int size) {
            return new SessionEvent[size];
        }
    };

    final int eventId;
    final String sessionId;
    final long userId;
    final String action;
    final String label;
    final double latitude;
    final double longitude;
    final int networkType;
    final int cityId;
    /**
     * Set by the constructor from the clock, never by the builder; a parceled copy keeps the
     * sender's value.
     */
    final long timestamp;
    final List<Property> properties;
    final SessionMetaData metaData;

    SessionEvent(int eventId, String action, String sessionId, long userId,
                 int networkType, int cityId, String label, double latitude, double longitude,
                 SessionMetaData metaData, List<Property> properties) {
        this.eventId = eventId;
        this.action = action;
        this.sessionId = sessionId;
        this.userId = userId;
        this.networkType = networkType;
        this.cityId = cityId;
        this.label = label;
        this.latitude = latitude;
        this.longitude = longitude;
        // The timestamp is part of equals, so two events built from the same inputs in different
        // milliseconds are not equal.
        this.timestamp = System.currentTimeMillis();
        this.metaData = metaData;
        // A null list throws here. The wrapper is a read-only view of the given list, not a copy.
        this.properties = Collections.unmodifiableList(Preconditions.checkNotNull(properties));
    }

    /**
     * One-line summary used in log messages, such as a failed save in UploadResultSubscriber.
     */
    String describe() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Session: [ ");
        stringBuilder.append("action: ").append(this.action);
        stringBuilder.append(", id: ").append(this.eventId);
        stringBuilder.append(", session id: ").append(this.sessionId);
        stringBuilder.append(", timeStamp: ").append(this.timestamp);
        stringBuilder.append(" ]");
        return stringBuilder.toString();
    }

    /**
     * Compares every field. It dereferences action, sessionId and metaData directly, so those must
     * be non-null; label and properties are null-checked.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionEvent)) return false;

        SessionEvent that = (SessionEvent) o;

        if (eventId != that.eventId) return false;
        if (timestamp != that.timestamp) return false;
        if (userId != that.userId) return false;
        if (cityId != that.cityId) return false;
        // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0, which matches the
        // doubleToLongBits hashing below.
        if (Double.compare(that.latitude, latitude) != 0) return false;
        if (Double.compare(that.longitude, longitude) != 0) return false;
        if (networkType != that.networkType) return false;
        if (!action.equals(that.action)) return false;
        if (!sessionId.equals(that.sessionId)) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) {
            return false;
        }
        if (!metaData.equals(that.metaData)) return false;
        return !(properties != null ? !properties.equals(that.properties) : that.properties != null);

    }

    /**
     * Uses the same fields as equals, so equal events hash alike.
     */
    @Override
    public int hashCode() {
        int result = eventId;
        result = 31 * result + action.hashCode();
        result = 31 * result + sessionId.hashCode();
        // Folds 64 bits into 32 by XORing the high half into the low half, the same way
        // Long.hashCode does.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        long temp;
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + networkType;
        result = 31 * result + cityId;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + metaData.hashCode();
        result = 31 * result + (properties != null ? properties.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the reading order in the Parcel constructor exactly, or fields are
     * read into the wrong places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.eventId);
        dest.writeString(this.action);
        dest.writeString(this.sessionId);
        dest.writeLong(this.userId);
        dest.writeInt(this.networkType);
        dest.writeInt(this.cityId);
        dest.writeString(this.label);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeLong(this.timestamp);
        dest.writeParcelable(this.metaData, flags);
        // Each Property is written through its own Parcelable implementation.
        dest.writeList(this.properties);
    }

    private SessionEvent(Parcel in) {
        this.eventId = in.readInt();
        this.action = in.readString();
        this.sessionId = in.readString();
        this.userId = in.readLong();
        this.networkType = in.readInt();
        this.cityId = in.readInt();
        this.label = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.timestamp = in.readLong();
        // Passing the app class loader lets the Parcel find CREATOR for the app's own types.
        this.metaData = in.readParcelable(SessionMetaData.class.getClassLoader());
        List<Property> list = in.readArrayList(Property.class.getClassLoader());
        // A missing list becomes an empty one, so properties is never null after unparceling.
        this.properties = Collections.unmodifiableList(list != null ? list : CollectionUtils.newArrayList());
    }

    /**
     * Mutable helper that builds a SessionEvent. Fields never set keep their defaults: zero for
     * numbers and null for references.
     */
    static final class SessionEventBuilder {

        private final String action;
        private SessionMetaData metaData;
        private String sessionId;
        private long userId;
        private int networkType;
        private int cityId;
        private double longitude;
        private double latitude;
        private String label;
        private int eventId;

        /**
         * This list is handed to each built event as is.
         */
        final List<Property> properties;

        SessionEventBuilder(String action) {
            this.action = action;
            this.properties = new ArrayList<>();
        }

        SessionEventBuilder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        SessionEventBuilder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        SessionEventBuilder setMetaData(SessionMetaData data) {
            this.metaData = data;
            return this;
        }

        SessionEventBuilder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        SessionEventBuilder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        SessionEventBuilder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        SessionEventBuilder setNetworkType(int cityId) {
            this.networkType = cityId;
            return this;
        }

        SessionEventBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        SessionEventBuilder addProperty(Property property) {
            this.properties.add(property);
            return this;
        }

        SessionEventBuilder setCityId(int cityId) {
            this.cityId = cityId;
            return this;
        }

        SessionEvent build() {
            // A null or empty action is rejected; no other field is checked here.
            Preconditions.checkArgument(!StringUtils.isEmpty(action), "action can't be empty of null");
            return new SessionEvent(eventId, action, sessionId, userId, networkType
                    , cityId, label, latitude, longitude, metaData, properties);
        }
    }
}
