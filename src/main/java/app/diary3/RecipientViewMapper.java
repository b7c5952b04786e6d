/*
 * Turns an announcement author into a chip model keyed by the author's user id and labelled with
 * the short name that UserViewMapper builds for that author.
 */
package app.diary3;

import app.viewmodel.ChipViewModel;

import app.user.AnnouncementAuthor;

public final class RecipientViewMapper {

    public final UserViewMapper userViewMapper;

    public RecipientViewMapper(UserViewMapper userViewMapper) {
        this.userViewMapper = userViewMapper;
    }

    public final ChipViewModel mapToRecipient(AnnouncementAuthor from) {
        // The full user view model is built only to read its short name.
        return new ChipViewModel(from.getUserId(), userViewMapper.toViewModel(from).getShortName());
    }
}
