package iconsets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.icons.AddIcon
import app.icons.AiIcon
import app.icons.ArrowDownIcon
import app.icons.ArrowLeftIcon
import app.icons.ArrowRightIcon
import app.icons.ArrowUpIcon
import app.icons.AttachmentIcon
import icons.BluetoothIcon
import icons.BoldIcon
import app.icons.BookmarkFilledIcon
import app.icons.BookmarkIcon
import app.icons.BulletListIcon
import app.icons.CareerFilledIcon
import app.icons.CareerIcon
import app.icons.CategoryIcon
import app.icons.CautionIcon
import app.icons.ChecklistIcon
import icons.ChevronDownIcon
import app.icons.ChevronLeftIcon
import app.icons.ChevronRightIcon
import icons.ChevronUpIcon
import icons.ClearIcon
import icons.CompanyFilledIcon
import app.icons.CompanyIcon
import app.icons.ComposeIcon
import app.icons.CopyIcon
import app.icons.CoverLetterIcon
import app.icons.CreditCardIcon
import app.icons.CriticalIcon
import app.icons.DateIcon
import app.icons.DeleteIcon
import icons.DesktopIcon
import icons.DisallowIcon
import app.icons.DocumentBrokenIcon
import app.icons.DocumentIcon
import app.icons.DownloadIcon
import app.icons.EditIcon
import app.icons.EducationIcon
import app.icons.EnlargeFilledIcon
import app.icons.EnlargeIcon
import app.icons.ExperienceIcon
import icons.FacebookIcon
import app.icons.FilterIcon
import app.icons.FlagIcon
import icons.GiftIcon
import app.icons.GlobeIcon
import app.icons.GridIcon
import icons.HashIcon
import icons.HeartFilledIcon
import icons.HeartIcon
import app.icons.HelpIcon
import app.icons.HistoryIcon
import app.icons.HomeFilledIcon
import app.icons.HomeIcon
import app.icons.ImageBrokenIcon
import app.icons.ImageIcon
import app.icons.InfoIcon
import app.icons.InstagramIcon
import app.icons.InvoiceIcon
import icons.ItalicIcon
import icons.LanguageIcon
import app.icons.LicenceIcon
import app.icons.LinkBrokenIcon
import app.icons.LinkIcon
import app.icons.LinkedInIcon
import app.icons.LocationFilledIcon
import app.icons.LocationIcon
import app.icons.MailIcon
import app.icons.MessageFilledIcon
import app.icons.MessageIcon
import app.icons.MicrophoneIcon
import app.icons.MinusIcon
import app.icons.MobileIcon
import app.icons.MoneyIcon
import app.icons.NewWindowIcon
import icons.NoteIcon
import icons.NotificationIcon
import icons.NumberedListIcon
import app.icons.OverflowAndroidIcon
import app.icons.PeopleFilledIcon
import app.icons.PeopleIcon
import app.icons.PersonAddIcon
import app.icons.PersonVerifiedIcon
import app.icons.PhoneIcon
import app.icons.PhotoAddIcon
import icons.PlatformAndroidIcon
import app.icons.PlatformAppleIcon
import app.icons.PositiveIcon
import app.icons.PrintIcon
import app.icons.ProfileFilledIcon
import app.icons.ProfileIcon
import app.icons.PromoteIcon
import icons.QrIcon
import app.icons.RecommendedIcon
import icons.RedoIcon
import app.icons.RefreshIcon
import app.icons.ResumeIcon
import app.icons.RocketIcon
import icons.SearchFilledIcon
import icons.SearchIcon
import icons.SecurityIcon
import app.icons.SendIcon
import app.icons.SentIcon
import app.icons.SentimentNegativeIcon
import app.icons.SentimentNeutralIcon
import app.icons.SentimentPositiveIcon
import app.icons.SettingsIcon
import app.icons.ShareIcon
import app.icons.SkillsIcon
import app.icons.SocialGitHubIcon
import app.icons.SocialMediumIcon
import app.icons.SocialXIcon
import icons.SocialYoutubeIcon
import app.icons.SortIcon
import icons.StarEmptyIcon
import app.icons.StarFilledIcon
import app.icons.StarHalfFilledIcon
import app.icons.StatisticsIcon
import app.icons.SubCategoryIcon
import app.icons.TagIcon
import icons.ThumbDownFilledIcon
import icons.ThumbDownIcon
import icons.ThumbUpFilledIcon
import app.icons.ThumbUpIcon
import app.icons.TickIcon
import app.icons.TiktokIcon
import app.icons.TimeIcon
import app.icons.TipIcon
import app.icons.TitleIcon
import app.icons.UndoIcon
import app.icons.UploadIcon
import app.icons.VideoIcon
import app.icons.VisibilityIcon
import icons.VisibilityOffIcon
import app.icons.WorkExperienceIcon
import app.icons.ZoomInIcon
import app.icons.ZoomOutIcon
import seek.braid.compose.extensions.PainterExtensions
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons
import theme.IconSet

/**
 * Singleton IconSet that maps each Braid icon to one of this app's vector assets. It holds no
 * state, so every caller shares the same mapping. The assets come from two packages, app.icons and
 * icons, with no naming rule that says which is which. Moving or renaming an asset breaks its
 * import, not this mapping.
 */
object JobsIconSet : IconSet {

    /*
     * Returns the corresponding Painter for a given Braid icon type
     */
    @Suppress("CyclomaticComplexMethod")
    @Composable
    override fun painterFor(icon: BraidIcon): Painter =
        when (icon) {
            // The when is an expression with no else branch, so it must cover every BraidIcon
            // case. If a new type is added to Icons, this stops compiling until it gets a branch
            // here, instead of falling back quietly. Plain objects such as Icons.AI are matched by
            // equality. Variants that carry a property are matched with is and then branch on that
            // property. Only the two custom branches at the end take their image from the icon
            // itself. CustomIconRes goes through resourcePainter with a drawable id, and
            // CustomIcon passes its own drawable to vectorPainter. Every other branch points to a
            // fixed asset.
            Icons.AI -> PainterExtensions.vectorPainter(AiIcon.icon)

            Icons.Add -> PainterExtensions.vectorPainter(AddIcon.icon)

            is Icons.Arrow -> PainterExtensions.vectorPainter(
                when (icon.direction) {
                    // This inner when covers every ArrowDirection without an else, so adding a
                    // direction breaks compilation here. ArrowLeftIcon is also used for
                    // Icons.Back, so replacing that asset changes both icons.
                    Icons.Arrow.ArrowDirection.Left -> ArrowLeftIcon.icon
                    Icons.Arrow.ArrowDirection.Up -> ArrowUpIcon.icon
                    Icons.Arrow.ArrowDirection.Right -> ArrowRightIcon.icon
                    Icons.Arrow.ArrowDirection.Down -> ArrowDownIcon.icon
                }
            )

            Icons.Attachment -> PainterExtensions.vectorPainter(AttachmentIcon.icon)

            // Back uses the arrow-left icon
            Icons.Back -> PainterExtensions.vectorPainter(ArrowLeftIcon.icon)

            Icons.Bluetooth -> PainterExtensions.vectorPainter(BluetoothIcon.icon)

            Icons.Bold -> PainterExtensions.vectorPainter(BoldIcon.icon)

            is Icons.Bookmark -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    // Bookmark, Career, Company, Heart, Home, Location, Message, People, Profile
                    // and Search all follow this pattern. isFilled true selects the Filled asset
                    // and false selects the outline one.
                    BookmarkFilledIcon.icon
                } else {
                    BookmarkIcon.icon
                }
            )

            Icons.BulletList -> PainterExtensions.vectorPainter(BulletListIcon.icon)

            is Icons.Career -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    CareerFilledIcon.icon
                } else {
                    CareerIcon.icon
                }
            )

            Icons.Category -> PainterExtensions.vectorPainter(CategoryIcon.icon)

            Icons.Checklist -> PainterExtensions.vectorPainter(ChecklistIcon.icon)

            Icons.Caution -> PainterExtensions.vectorPainter(CautionIcon.icon)

            is Icons.Chevron -> PainterExtensions.vectorPainter(
                when (icon.direction) {
                    // Like the arrow mapping, this covers every ChevronDirection with no else. The
                    // branch order differs from the arrow's, which has no effect because each
                    // branch matches exactly one value.
                    Icons.Chevron.ChevronDirection.Up -> ChevronUpIcon.icon
                    Icons.Chevron.ChevronDirection.Down -> ChevronDownIcon.icon
                    Icons.Chevron.ChevronDirection.Left -> ChevronLeftIcon.icon
                    Icons.Chevron.ChevronDirection.Right -> ChevronRightIcon.icon
                }
            )

            Icons.Clear -> PainterExtensions.vectorPainter(ClearIcon.icon)

            is Icons.Company -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    CompanyFilledIcon.icon
                } else {
                    CompanyIcon.icon
                }
            )

            Icons.Compose -> PainterExtensions.vectorPainter(ComposeIcon.icon)

            Icons.Copy -> PainterExtensions.vectorPainter(CopyIcon.icon)

            Icons.CoverLetter -> PainterExtensions.vectorPainter(CoverLetterIcon.icon)

            Icons.CreditCard -> PainterExtensions.vectorPainter(CreditCardIcon.icon)

            Icons.Critical -> PainterExtensions.vectorPainter(CriticalIcon.icon)

            Icons.Date -> PainterExtensions.vectorPainter(DateIcon.icon)

            Icons.Delete -> PainterExtensions.vectorPainter(DeleteIcon.icon)

            Icons.Desktop -> PainterExtensions.vectorPainter(DesktopIcon.icon)

            Icons.Disallow -> PainterExtensions.vectorPainter(DisallowIcon.icon)

            Icons.Document -> PainterExtensions.vectorPainter(DocumentIcon.icon)

            Icons.DocumentBroken -> PainterExtensions.vectorPainter(DocumentBrokenIcon.icon)

            Icons.Download -> PainterExtensions.vectorPainter(DownloadIcon.icon)

            Icons.Edit -> PainterExtensions.vectorPainter(EditIcon.icon)

            Icons.Education -> PainterExtensions.vectorPainter(EducationIcon.icon)

            is Icons.Enlarge -> PainterExtensions.vectorPainter(
                if (icon.isEnlarged) {
                    // Enlarge branches on isEnlarged rather than isFilled, unlike the other
                    // two-state icons. The enlarged state is drawn with EnlargeFilledIcon and the
                    // normal state with EnlargeIcon.
                    EnlargeFilledIcon.icon
                } else {
                    EnlargeIcon.icon
                }
            )

            Icons.Experience -> PainterExtensions.vectorPainter(ExperienceIcon.icon)

            Icons.Flag -> PainterExtensions.vectorPainter(FlagIcon.icon)

            Icons.Filter -> PainterExtensions.vectorPainter(FilterIcon.icon)

            is Icons.Heart -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    HeartFilledIcon.icon
                } else {
                    HeartIcon.icon
                }
            )

            Icons.Gift -> PainterExtensions.vectorPainter(GiftIcon.icon)

            Icons.Globe -> PainterExtensions.vectorPainter(GlobeIcon.icon)

            Icons.Grid -> PainterExtensions.vectorPainter(GridIcon.icon)

            Icons.Hash -> PainterExtensions.vectorPainter(HashIcon.icon)

            Icons.Help -> PainterExtensions.vectorPainter(HelpIcon.icon)

            Icons.History -> PainterExtensions.vectorPainter(HistoryIcon.icon)

            is Icons.Home -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    HomeFilledIcon.icon
                } else {
                    HomeIcon.icon
                }
            )

            Icons.Info -> PainterExtensions.vectorPainter(InfoIcon.icon)

            Icons.Invoice -> PainterExtensions.vectorPainter(InvoiceIcon.icon)

            Icons.Italic -> PainterExtensions.vectorPainter(ItalicIcon.icon)

            Icons.Image -> PainterExtensions.vectorPainter(ImageIcon.icon)

            Icons.ImageBroken -> PainterExtensions.vectorPainter(ImageBrokenIcon.icon)

            Icons.Language -> PainterExtensions.vectorPainter(LanguageIcon.icon)

            Icons.Licence -> PainterExtensions.vectorPainter(LicenceIcon.icon)

            Icons.LinkBroken -> PainterExtensions.vectorPainter(LinkBrokenIcon.icon)

            Icons.Link -> PainterExtensions.vectorPainter(LinkIcon.icon)

            is Icons.Location -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    LocationFilledIcon.icon
                } else {
                    LocationIcon.icon
                }
            )

            Icons.Mail -> PainterExtensions.vectorPainter(MailIcon.icon)

            is Icons.Message -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    MessageFilledIcon.icon
                } else {
                    MessageIcon.icon
                }
            )

            Icons.Microphone -> PainterExtensions.vectorPainter(MicrophoneIcon.icon)

            Icons.Minus -> PainterExtensions.vectorPainter(MinusIcon.icon)

            Icons.Mobile -> PainterExtensions.vectorPainter(MobileIcon.icon)

            Icons.Money -> PainterExtensions.vectorPainter(MoneyIcon.icon)

            Icons.NewWindow -> PainterExtensions.vectorPainter(NewWindowIcon.icon)

            Icons.Note -> PainterExtensions.vectorPainter(NoteIcon.icon)

            Icons.Notification -> PainterExtensions.vectorPainter(NotificationIcon.icon)

            Icons.NumberedList -> PainterExtensions.vectorPainter(NumberedListIcon.icon)

            // Overflow always uses the Android overflow asset; no branch here selects another
            // platform's variant.
            Icons.Overflow -> PainterExtensions.vectorPainter(OverflowAndroidIcon.icon)

            is Icons.People -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    PeopleFilledIcon.icon
                } else {
                    PeopleIcon.icon
                }
            )

            Icons.Promote -> PainterExtensions.vectorPainter(PromoteIcon.icon)

            Icons.PersonAdd -> PainterExtensions.vectorPainter(PersonAddIcon.icon)

            Icons.PersonVerified -> PainterExtensions.vectorPainter(PersonVerifiedIcon.icon)

            Icons.Phone -> PainterExtensions.vectorPainter(PhoneIcon.icon)

            Icons.PhotoAdd -> PainterExtensions.vectorPainter(PhotoAddIcon.icon)

            Icons.PlatformAndroid -> PainterExtensions.vectorPainter(PlatformAndroidIcon.icon)

            Icons.PlatformApple -> PainterExtensions.vectorPainter(PlatformAppleIcon.icon)

            Icons.Positive -> PainterExtensions.vectorPainter(PositiveIcon.icon)

            Icons.Print -> PainterExtensions.vectorPainter(PrintIcon.icon)

            is Icons.Profile -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    ProfileFilledIcon.icon
                } else {
                    ProfileIcon.icon
                }
            )

            Icons.QR -> PainterExtensions.vectorPainter(QrIcon.icon)

            Icons.Recommended -> PainterExtensions.vectorPainter(RecommendedIcon.icon)

            Icons.Redo -> PainterExtensions.vectorPainter(RedoIcon.icon)

            Icons.Refresh -> PainterExtensions.vectorPainter(RefreshIcon.icon)

            Icons.Resume -> PainterExtensions.vectorPainter(ResumeIcon.icon)

            Icons.Rocket -> PainterExtensions.vectorPainter(RocketIcon.icon)

            is Icons.Search -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    SearchFilledIcon.icon
                } else {
                    SearchIcon.icon
                }
            )

            Icons.Security -> PainterExtensions.vectorPainter(SecurityIcon.icon)

            Icons.Send -> PainterExtensions.vectorPainter(SendIcon.icon)

            Icons.Sent -> PainterExtensions.vectorPainter(SentIcon.icon)

            is Icons.Sentiment -> PainterExtensions.vectorPainter(
                when (icon.state) {
                    // This covers all three SentimentState values with no else, so a new state
                    // must be mapped here before the code compiles.
                    Icons.Sentiment.SentimentState.Negative -> SentimentNegativeIcon.icon
                    Icons.Sentiment.SentimentState.Neutral -> SentimentNeutralIcon.icon
                    Icons.Sentiment.SentimentState.Positive -> SentimentPositiveIcon.icon
                }
            )

            Icons.Settings -> PainterExtensions.vectorPainter(SettingsIcon.icon)

            Icons.Share -> PainterExtensions.vectorPainter(ShareIcon.icon)
            Icons.Skills -> PainterExtensions.vectorPainter(SkillsIcon.icon)

            is Icons.Social -> PainterExtensions.vectorPainter(
                when (icon.platform) {
                    // Every SocialPlatform value needs its own branch. The asset names follow no
                    // single pattern, for example FacebookIcon next to SocialGitHubIcon and
                    // TiktokIcon. Check the import when adding a platform rather than assuming a
                    // name.
                    Icons.Social.SocialPlatform.Facebook -> FacebookIcon.icon
                    Icons.Social.SocialPlatform.Github -> SocialGitHubIcon.icon
                    Icons.Social.SocialPlatform.Instagram -> InstagramIcon.icon
                    Icons.Social.SocialPlatform.LinkedIn -> LinkedInIcon.icon
                    Icons.Social.SocialPlatform.Medium -> SocialMediumIcon.icon
                    Icons.Social.SocialPlatform.TikTok -> TiktokIcon.icon
                    Icons.Social.SocialPlatform.X -> SocialXIcon.icon
                    Icons.Social.SocialPlatform.YouTube -> SocialYoutubeIcon.icon
                }
            )

            Icons.Sort -> PainterExtensions.vectorPainter(SortIcon.icon)

            is Icons.Star -> PainterExtensions.vectorPainter(
                when (icon.state) {
                    // Star has three states. Empty comes from the icons package, while Filled and
                    // Half come from app.icons.
                    Icons.Star.StarState.Filled -> StarFilledIcon.icon
                    Icons.Star.StarState.Empty -> StarEmptyIcon.icon
                    Icons.Star.StarState.Half -> StarHalfFilledIcon.icon
                }
            )

            Icons.Statistics -> PainterExtensions.vectorPainter(StatisticsIcon.icon)

            Icons.Subcategory -> PainterExtensions.vectorPainter(SubCategoryIcon.icon)

            Icons.Tag -> PainterExtensions.vectorPainter(TagIcon.icon)

            is Icons.Thumb -> PainterExtensions.vectorPainter(
                when (icon.state) {
                    // Thumb keeps filled and outline as separate enum states rather than a flag,
                    // so all four states need their own branch. Only the up outline asset comes
                    // from app.icons; the other three come from icons.
                    Icons.Thumb.ThumbState.Up -> ThumbUpIcon.icon
                    Icons.Thumb.ThumbState.UpFilled -> ThumbUpFilledIcon.icon
                    Icons.Thumb.ThumbState.Down -> ThumbDownIcon.icon
                    Icons.Thumb.ThumbState.DownFilled -> ThumbDownFilledIcon.icon
                }
            )

            Icons.Tick -> PainterExtensions.vectorPainter(TickIcon.icon)

            Icons.Time -> PainterExtensions.vectorPainter(TimeIcon.icon)

            Icons.Tip -> PainterExtensions.vectorPainter(TipIcon.icon)

            Icons.Title -> PainterExtensions.vectorPainter(TitleIcon.icon)

            Icons.Undo -> PainterExtensions.vectorPainter(UndoIcon.icon)

            Icons.Upload -> PainterExtensions.vectorPainter(UploadIcon.icon)

            Icons.Video -> PainterExtensions.vectorPainter(VideoIcon.icon)

            is Icons.Visibility -> PainterExtensions.vectorPainter(
                if (icon.isHidden) {
                    // The sense of isHidden is opposite to the icon names: true selects
                    // VisibilityOffIcon and false selects VisibilityIcon. Keep that in mind if the
                    // flag is ever renamed to a positive form such as visible.
                    VisibilityOffIcon.icon
                } else {
                    VisibilityIcon.icon
                }
            )

            Icons.WorkExperience -> PainterExtensions.vectorPainter(WorkExperienceIcon.icon)

            Icons.ZoomIn -> PainterExtensions.vectorPainter(ZoomInIcon.icon)

            Icons.ZoomOut -> PainterExtensions.vectorPainter(ZoomOutIcon.icon)

            is Icons.CustomIconRes -> PainterExtensions.resourcePainter(icon.drawableId)

            is Icons.CustomIcon -> PainterExtensions.vectorPainter(icon.drawable)
        }
}
