/*
 * Keeps up to three recently used phone numbers in a private SharedPreferences file, stored as one
 * comma-joined string under a single key. addPhoneNumber reads the current list through
 * getPhoneNumbers, puts the new number first and writes the whole list back. Every read goes
 * through the three-item cap in getPhoneNumbers.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.util.CollectionUtils;

import java.util.List;

public class PhoneNumberHistory {

  private final SharedPreferences preferences;

  public PhoneNumberHistory(Context context) {
    preferences = context.getSharedPreferences("phone_number_history", Context.MODE_PRIVATE);
  }

  public void addPhoneNumber(String phoneNumber) {

    // This reads the capped list, so at most three old numbers plus the new one are saved. For
    // example, stored a,b,c plus d saves "d,a,b,c," and the next read returns d, a, b.
    List<String> numbers = getPhoneNumbers();
    List<String> result = CollectionUtils.newLinkedList();
    if (!CollectionUtils.isNullOrEmpty(numbers)) { // already has one
      if (!numbers.contains(phoneNumber)) {
        numbers.add(0, phoneNumber);
      } else { // already has the number, move it to the front
        // Removing and then reinserting moves a repeated number to the front instead of storing it
        // twice, so a,b,c plus b gives b,a,c.
        numbers.remove(phoneNumber);
        numbers.add(0, phoneNumber);
      }
      result.addAll(numbers);
    } else {
      result.add(phoneNumber);
    }
    savePhoneNumbers(result);
  }

  public List<String> getPhoneNumbers() {
    List<String> numbers = readPhoneNumbers();
    List<String> results = CollectionUtils.newLinkedList();
    if (numbers != null && !numbers.isEmpty()) {
      // at most the three most recent numbers
      for (int i = 0; i < 3; i++) {
        if (i < numbers.size()) {
          results.add(numbers.get(i));
        }
      }
    }
    return results;
  }

  private List<String> readPhoneNumbers() {
    String phoneNumberString = preferences.getString("phone_number", "");
    // String.split drops trailing empty strings, so the comma that savePhoneNumbers puts after the
    // last number adds no extra entry.
    String[] phoneNumbers = phoneNumberString.split(",");
    List<String> results = CollectionUtils.newLinkedList();
    for (int i = 0; i < phoneNumbers.length; i++) {
      results.add(phoneNumbers[i]);
    }
    return results;
  }

  private void savePhoneNumbers(List<String> phoneNumbers) {
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < phoneNumbers.size(); i++) {
      builder.append(phoneNumbers.get(i));
      // Every number, including the last, is followed by a comma.
      builder.append(",");
    }
    preferences.edit().putString("phone_number", builder.toString()).apply();
  }

}
