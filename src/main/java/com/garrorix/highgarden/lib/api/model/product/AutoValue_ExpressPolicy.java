package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Icon and text pair, with a nested adapter that uses the keys "icon" and "text".
 */
final class AutoValue_ExpressPolicy extends $AutoValue_ExpressPolicy {
  AutoValue_ExpressPolicy(
      String icon,
      String text) {
    super(icon, text);
  }

  public static final class GsonTypeAdapter extends w<ExpressPolicy> {
    private final w<String> iconAdapter;
    private final w<String> textAdapter;

    public GsonTypeAdapter(f_2 gson) {
      this.iconAdapter = gson.a(String.class);
      this.textAdapter = gson.a(String.class);
    }

    @Override
    public void write(c_2 out, ExpressPolicy value) throws IOException {
      // Both keys are always written, even when a value is null. Other adapters here skip some
      // null keys instead.
      out.d();
      out.a("icon");
      iconAdapter.write(out, value.icon());
      out.a("text");
      textAdapter.write(out, value.text());
      out.e();
    }

    @Override
    public ExpressPolicy read(a_2 in) throws IOException {
      // A missing or null key leaves icon or text as null. Unknown names go to in.n().
      in.c();
      String icon = null;
      String text = null;
      while (in.e()) {
        String _name = in.g();
        if (in.f() == b_2.NULL) {
          in.n();
          continue;
        }
        switch (_name) {
          case "icon": {
            icon = iconAdapter.read(in);
            break;
          }
          case "text": {
            text = textAdapter.read(in);
            break;
          }
          default: {
            in.n();
          }
        }
      }
      in.d();
      return new AutoValue_ExpressPolicy(
          icon,
          text);
    }
  }

}
