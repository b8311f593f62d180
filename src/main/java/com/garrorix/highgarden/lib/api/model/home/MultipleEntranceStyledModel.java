/*
 * Models a block of several entrances under one group_section header, parsed from JSON through the
 * typeAdapter factories or built in code with builder(). The outer model wraps
 * MultipleEntranceData, which holds the header and a list of MultipleEntranceTab. Each tab adds
 * title, desc and a special flag to the BaseStyledModelTab image, link and type fields. The shape
 * matches GroupMultipleContentStyledModel field for field, but the types are separate, so neither
 * can stand in for the other.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class MultipleEntranceStyledModel extends StyledModel {

	public static TypeAdapter<MultipleEntranceStyledModel> typeAdapter(final Gson gson) {
		return new AutoValue_MultipleEntranceStyledModel.GsonTypeAdapter(gson);
	}

	public static Builder builder() {
		return new $AutoValue_MultipleEntranceStyledModel.Builder();
	}

	@SerializedName(value = "data")
	public abstract MultipleEntranceData data();

	@AutoValue
	public abstract static class MultipleEntranceData {

		public static TypeAdapter<MultipleEntranceData> typeAdapter(final Gson gson) {
			return new AutoValue_MultipleEntranceStyledModel_MultipleEntranceData.GsonTypeAdapter(gson);
		}

		public static Builder builder() {
			return new $AutoValue_MultipleEntranceStyledModel_MultipleEntranceData.Builder();
		}

		@SerializedName(value = "group_section")
		public abstract GroupSection groupSection();

		@SerializedName(value = "tabs")
		public abstract List<MultipleEntranceTab> tabs();

		/**
		 * build throws IllegalStateException unless both groupSection and tabs were set.
		 */
		@AutoValue.Builder
		public abstract static class Builder {
			public abstract Builder groupSection(GroupSection groupSection);

			public abstract Builder tabs(List<MultipleEntranceTab> tabs);

			public abstract MultipleEntranceData build();
		}
	}

	@AutoValue
	public abstract static class MultipleEntranceTab extends BaseStyledModelTab {

		public static TypeAdapter<MultipleEntranceTab> typeAdapter(final Gson gson) {
			return new AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab.GsonTypeAdapter(gson);
		}

		public static Builder builder() {
			return new $AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab.Builder();
		}

		/**
		 * 标题
		 */
		@SerializedName(value = "title")
		public abstract String title();

		/**
		 * 描述
		 */
		@SerializedName(value = "desc")
		public abstract String desc();

		/**
		 * 特殊角标
		 */
		@SerializedName(value = "special")
		public abstract boolean special();

		@AutoValue.Builder
		public abstract static class Builder {
			public abstract Builder title(String title);

			public abstract Builder desc(String desc);

			public abstract Builder special(boolean special);

			public abstract Builder enjoyUrl(String enjoyUrl);

			public abstract Builder imageUrl(String imageUrl);

			public abstract Builder urlType(String urlType);

			public abstract MultipleEntranceTab build();
		}
	}

	/**
	 * build needs data and the primitive styleId to have been set; the tabs and data should
	 * already be built when data is passed.
	 */
	@AutoValue.Builder
	public abstract static class Builder {
		public abstract Builder styleId(final int styleId);

		public abstract Builder style(final String style);

		public abstract Builder data(MultipleEntranceData data);

		public abstract MultipleEntranceStyledModel build();
	}
}
