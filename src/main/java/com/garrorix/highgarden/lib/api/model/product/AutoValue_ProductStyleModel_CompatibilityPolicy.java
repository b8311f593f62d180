package com.garrorix.highgarden.lib.api.model.product;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * policy is written only when non-null, while alert_message is always handed to its adapter, even
 * when null.
 */
final class AutoValue_ProductStyleModel_CompatibilityPolicy extends $AutoValue_ProductStyleModel_CompatibilityPolicy {
    AutoValue_ProductStyleModel_CompatibilityPolicy(String policy, String alertMessage) {
        super(policy, alertMessage);
    }

    public static final class GsonTypeAdapter extends w<ProductStyleModel.CompatibilityPolicy> {
        private final w<String> policyAdapter;
        private final w<String> alertMessageAdapter;
        public GsonTypeAdapter(f_2 gson) {
            policyAdapter = gson.a(String.class);
            alertMessageAdapter = gson.a(String.class);
        }

        @Override
        public void write(c_2 out, ProductStyleModel.CompatibilityPolicy object) throws IOException {
            out.d();
            if (object.policy() != null) {
                out.a("policy");
                policyAdapter.write(out, object.policy());
            }
            out.a("alert_message");
            alertMessageAdapter.write(out, object.alertMessage());
            out.e();
        }

        @Override
        public ProductStyleModel.CompatibilityPolicy read(a_2 in) throws IOException {
            in.c();
            String policy = null;
            String alertMessage = null;
            // Both fields start as null, so an absent key and a JSON null give the same result.
            // Unknown keys are skipped and a repeated key keeps its last value.
            while (in.e()) {
                final String name = in.g();
                final b_2 peek = in.f();
                if (peek == b_2.NULL) {
                    in.n();
                    continue;
                }
                switch (name) {
                    case "policy": {
                        policy = policyAdapter.read(in);
                        break;
                    }
                    case "alert_message": {
                        alertMessage = alertMessageAdapter.read(in);
                        break;
                    }
                    default: {
                        in.n();
                    }
                }
            }
            in.d();
            return new AutoValue_ProductStyleModel_CompatibilityPolicy(policy, alertMessage);
        }
    }
}
