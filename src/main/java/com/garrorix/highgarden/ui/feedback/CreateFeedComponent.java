/*
 * Declares field injection into CreateFeedActivity, and a builder that takes a CreateFeedModule
 * before build makes the component.
 */
package com.garrorix.highgarden.ui.feedback;

public interface CreateFeedComponent {

    void inject(CreateFeedActivity activity);



    public interface CreateFeedComponentBuilder {

        CreateFeedComponentBuilder setModule(CreateFeedModule module);

        CreateFeedComponent build();
    }
}
