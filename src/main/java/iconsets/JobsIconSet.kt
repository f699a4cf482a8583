/*
 * Turns a design-system icon request into a Compose Painter. JobsIconSet implements IconSet
 * through one composable lookup, painterFor, which takes a BraidIcon and returns what to draw.
 * Plain icons are matched by equality against single values in Icons. Icons that carry a state are
 * matched by type with is, and that state (filled, direction, sentiment, platform, star or thumb
 * state, enlarged, hidden) then picks one of several vectors. Every arm passes its vector to
 * PainterExtensions.vectorPainter except CustomIconRes, which uses resourcePainter, and the object
 * keeps no fields of its own.
 */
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
import app.icons.BookmarkFilled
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
import app.icons.companyIcon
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
import app.icons.Download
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
import app.icons.helpIcon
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
import app.icons.Link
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
import app.icons.overflowAndroidIcon
import app.icons.PeopleFilledIcon
import app.icons.PeopleIcon
import app.icons.PersonAddIcon
import app.icons.PersonVerifiedIcon
import app.icons.PlaceholderIcon
import app.icons.Phone
import app.icons.PhotoAddIcon
import icons.PlatformAndroidIcon
import app.icons.PlatformApple
import app.icons.PositiveIcon
import app.icons.PrintIcon
import app.icons.ProfileFilled
import app.icons.ProfileIcon
import app.icons.PromoteIcon
import icons.qrIcon
import app.icons.RecommendedIcon
import icons.RedoIcon
import app.icons.RefreshIcon
import app.icons.ResumeIcon
import app.icons.RocketIcon
import icons.SearchFilledIcon
import icons.SearchIcon
import icons.SecurityIcon
import app.icons.sendIcon
import app.icons.SentIcon
import app.icons.SentimentNegativeIcon
import app.icons.SentimentNeutralIcon
import app.icons.SentimentPositiveIcon
import app.icons.Settings
import app.icons.ShareAndroidIcon
import app.icons.SkillsIcon
import app.icons.SocialGitHub
import app.icons.SocialMedium
import app.icons.SocialXIcon
import icons.socialYoutubeIcon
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
import app.icons.Undo
import app.icons.UploadIcon
import app.icons.VideoIcon
import app.icons.Visibility
import icons.VisibilityOffIcon
import app.icons.WorkExperienceIcon
import app.icons.ZoomInIcon
import app.icons.ZoomOutIcon
import seek.braid.compose.extensions.PainterExtensions
import seek.braid.compose.theme.BraidIcon
import seek.braid.compose.theme.Icons
import theme.IconSet

object JobsIconSet : IconSet {

    /*
     * Returns the corresponding Painter for a given Braid icon type
     */
    @Suppress("CyclomaticComplexMethod")
    @Composable
    override fun painterFor(icon: BraidIcon): Painter =
        when (icon) {
            // Value-style arms like this one compare the argument with a single Icons value and
            // read nothing from it; the chosen vector goes straight to vectorPainter.
            Icons.AI -> PainterExtensions.vectorPainter(AiIcon.icon)

            Icons.Add -> PainterExtensions.vectorPainter(AddIcon.icon)

            is Icons.Arrow -> PainterExtensions.vectorPainter(
                when (icon.direction) {
                    // Direction selects the arrow vector. For example, Icons.Arrow with direction
                    // Up reaches this inner when and yields ArrowUpIcon.icon. Left passes the
                    // imported ArrowLeftIcon symbol itself, the same value the Back arm below
                    // uses.
                    Icons.Arrow.ArrowDirection.Left -> ArrowLeftIcon
                    Icons.Arrow.ArrowDirection.Up -> ArrowUpIcon.icon
                    Icons.Arrow.ArrowDirection.Right -> ArrowRightIcon.icon
                    Icons.Arrow.ArrowDirection.Down -> ArrowDownIcon.Icon
                }
            )

            // This arm and several others hand the imported symbol itself to vectorPainter rather
            // than reading a property or calling a getter on it. When swapping an asset, match the
            // access shape the new symbol exposes.
            Icons.Attachment -> PainterExtensions.vectorPainter(AttachmentIcon)

            // Back uses the arrow-left icon
            Icons.Back -> PainterExtensions.vectorPainter(ArrowLeftIcon)

            // Bluetooth, Bold and a number of later names resolve to the icons package rather than
            // app.icons, so the import list decides which object each arm actually uses.
            Icons.Bluetooth -> PainterExtensions.vectorPainter(BluetoothIcon.icon)

            Icons.Bold -> PainterExtensions.vectorPainter(BoldIcon.icon)

            is Icons.Bookmark -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    // isFilled true yields BookmarkFilled and false yields BookmarkIcon.Icon. The
                    // same filled/outline choice repeats for Career, Company, Heart, Home,
                    // Location, Message, People, Profile and Search.
                    BookmarkFilled
                } else {
                    BookmarkIcon.Icon
                }
            )

            // Some icon objects expose their vector through a function call, as here, and others
            // through a property; each arm must use whichever form its object provides.
            Icons.BulletList -> PainterExtensions.vectorPainter(BulletListIcon.getIcon())

            is Icons.Career -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    CareerFilledIcon.CareerFilledIcon
                } else {
                    CareerIcon.icon
                }
            )

            // Category and Subcategory further down are separate Icons values with separate
            // assets, so one never stands in for the other.
            Icons.Category -> PainterExtensions.vectorPainter(CategoryIcon.categoryIcon)

            Icons.Checklist -> PainterExtensions.vectorPainter(ChecklistIcon.getIcon())

            Icons.Caution -> PainterExtensions.vectorPainter(CautionIcon.getIcon)

            is Icons.Chevron -> PainterExtensions.vectorPainter(
                when (icon.direction) {
                    // Chevron follows the Arrow pattern with its own enum. Arm order inside the
                    // when has no effect, because each enum constant matches exactly one arm.
                    Icons.Chevron.ChevronDirection.Up -> ChevronUpIcon.icon
                    Icons.Chevron.ChevronDirection.Down -> ChevronDownIcon.icon
                    Icons.Chevron.ChevronDirection.Left -> ChevronLeftIcon.icon
                    Icons.Chevron.ChevronDirection.Right -> ChevronRightIcon.icon
                }
            )

            Icons.Clear -> PainterExtensions.vectorPainter(ClearIcon.icon)

            is Icons.Company -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    // The filled company vector comes from the icons package object
                    // CompanyFilledIcon. The outline comes from the app.icons symbol companyIcon,
                    // passed without a property.
                    CompanyFilledIcon.icon
                } else {
                    companyIcon
                }
            )

            Icons.Compose -> PainterExtensions.vectorPainter(ComposeIcon.icon)

            Icons.Copy -> PainterExtensions.vectorPainter(CopyIcon.icon)

            Icons.CoverLetter -> PainterExtensions.vectorPainter(CoverLetterIcon.Icon)

            Icons.CreditCard -> PainterExtensions.vectorPainter(CreditCardIcon.icon)

            Icons.Critical -> PainterExtensions.vectorPainter(CriticalIcon.icon)

            Icons.Date -> PainterExtensions.vectorPainter(DateIcon.icon)

            Icons.Delete -> PainterExtensions.vectorPainter(DeleteIcon)

            Icons.Desktop -> PainterExtensions.vectorPainter(DesktopIcon.icon)

            Icons.Disallow -> PainterExtensions.vectorPainter(DisallowIcon.icon)

            Icons.Document -> PainterExtensions.vectorPainter(DocumentIcon.icon)

            // DocumentBroken is its own Icons value, so a broken document is drawn with its own
            // vector and never falls back to the plain document one.
            Icons.DocumentBroken -> PainterExtensions.vectorPainter(DocumentBrokenIcon.getIcon())

            Icons.Download -> PainterExtensions.vectorPainter(Download)

            Icons.Edit -> PainterExtensions.vectorPainter(EditIcon.icon)

            Icons.Education -> PainterExtensions.vectorPainter(EducationIcon.icon)

            is Icons.Enlarge -> PainterExtensions.vectorPainter(
                if (icon.isEnlarged) {
                    // Enlarge switches on isEnlarged rather than isFilled: true draws
                    // EnlargeFilledIcon.icon, false draws EnlargeIcon.getIcon, which is read as a
                    // property with no call.
                    EnlargeFilledIcon.icon
                } else {
                    EnlargeIcon.getIcon
                }
            )

            // ExperienceIcon exposes its vector under the name vector. Experience and
            // WorkExperience, near the end, are distinct values and draw different assets.
            Icons.Experience -> PainterExtensions.vectorPainter(ExperienceIcon.vector)

            Icons.Flag -> PainterExtensions.vectorPainter(FlagIcon.getIcon())

            Icons.Filter -> PainterExtensions.vectorPainter(FilterIcon.Icon)

            is Icons.Heart -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    HeartFilledIcon.icon
                } else {
                    HeartIcon.icon
                }
            )

            Icons.Gift -> PainterExtensions.vectorPainter(GiftIcon.icon)

            // Globe, Money and Resume read their vectors through named getter functions specific
            // to each object, not a shared icon accessor.
            Icons.Globe -> PainterExtensions.vectorPainter(GlobeIcon.getGlobeIcon())

            Icons.Grid -> PainterExtensions.vectorPainter(GridIcon.Grid)

            Icons.Hash -> PainterExtensions.vectorPainter(HashIcon.icon)

            Icons.Help -> PainterExtensions.vectorPainter(helpIcon)

            Icons.History -> PainterExtensions.vectorPainter(HistoryIcon.icon)

            is Icons.Home -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    HomeFilledIcon.icon
                } else {
                    HomeIcon.Icon
                }
            )

            Icons.Info -> PainterExtensions.vectorPainter(InfoIcon.icon)

            Icons.Invoice -> PainterExtensions.vectorPainter(InvoiceIcon.icon)

            Icons.Italic -> PainterExtensions.vectorPainter(ItalicIcon.icon)

            Icons.Image -> PainterExtensions.vectorPainter(ImageIcon.icon)

            Icons.ImageBroken -> PainterExtensions.vectorPainter(ImageBrokenIcon.icon)

            Icons.Language -> PainterExtensions.vectorPainter(LanguageIcon.icon)

            Icons.Licence -> PainterExtensions.vectorPainter(LicenceIcon.getIcon())

            Icons.LinkBroken -> PainterExtensions.vectorPainter(LinkBrokenIcon.icon)

            Icons.Link -> PainterExtensions.vectorPainter(Link)

            is Icons.Location -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    LocationFilledIcon.icon
                } else {
                    LocationIcon.locationIcon
                }
            )

            Icons.Mail -> PainterExtensions.vectorPainter(MailIcon.icon)

            is Icons.Message -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    // The filled message vector is read from a property named getIcon with no call
                    // parentheses, while the outline reads MessageIcon.vector; either way the
                    // value reaches vectorPainter.
                    MessageFilledIcon.getIcon
                } else {
                    MessageIcon.vector
                }
            )

            Icons.Microphone -> PainterExtensions.vectorPainter(MicrophoneIcon.Icon)

            Icons.Minus -> PainterExtensions.vectorPainter(MinusIcon.getIcon())

            Icons.Mobile -> PainterExtensions.vectorPainter(MobileIcon.icon)

            Icons.Money -> PainterExtensions.vectorPainter(MoneyIcon.getMoneyIcon())

            Icons.NewWindow -> PainterExtensions.vectorPainter(NewWindowIcon.NewWindow)

            Icons.Note -> PainterExtensions.vectorPainter(NoteIcon.icon)

            Icons.Notification -> PainterExtensions.vectorPainter(NotificationIcon.icon)

            Icons.NumberedList -> PainterExtensions.vectorPainter(NumberedListIcon.icon)

            // Overflow always draws overflowAndroidIcon; nothing in this mapping chooses a
            // different overflow glyph per platform.
            Icons.Overflow -> PainterExtensions.vectorPainter(overflowAndroidIcon)

            is Icons.People -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    PeopleFilledIcon.icon
                } else {
                    PeopleIcon.icon
                }
            )

            Icons.Promote -> PainterExtensions.vectorPainter(PromoteIcon.promoteIcon)

            Icons.PersonAdd -> PainterExtensions.vectorPainter(PersonAddIcon.Icon)

            Icons.PersonVerified -> PainterExtensions.vectorPainter(PersonVerifiedIcon.icon)

            // No asset of its own yet: a plain placeholder.
            Icons.AuthorExpert -> PainterExtensions.vectorPainter(PlaceholderIcon.icon)

            Icons.Phone -> PainterExtensions.vectorPainter(Phone)

            Icons.PhotoAdd -> PainterExtensions.vectorPainter(PhotoAddIcon.icon)

            // PlatformAndroid and PlatformApple are two separate values, so callers choose which
            // one to show; nothing here inspects the running device.
            Icons.PlatformAndroid -> PainterExtensions.vectorPainter(PlatformAndroidIcon.icon)

            Icons.PlatformApple -> PainterExtensions.vectorPainter(PlatformApple)

            Icons.Positive -> PainterExtensions.vectorPainter(PositiveIcon.getIcon())

            Icons.Print -> PainterExtensions.vectorPainter(PrintIcon.getIcon())

            is Icons.Profile -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    // When filled, the imported ProfileFilled symbol is passed directly; the
                    // outline reads ProfileIcon.icon.
                    ProfileFilled
                } else {
                    ProfileIcon.icon
                }
            )

            Icons.QR -> PainterExtensions.vectorPainter(qrIcon)

            Icons.Recommended -> PainterExtensions.vectorPainter(RecommendedIcon.Icon)

            Icons.Redo -> PainterExtensions.vectorPainter(RedoIcon.icon)

            Icons.Refresh -> PainterExtensions.vectorPainter(RefreshIcon.icon)

            Icons.Resume -> PainterExtensions.vectorPainter(ResumeIcon.getResumeIcon())

            Icons.Rocket -> PainterExtensions.vectorPainter(RocketIcon.icon)

            is Icons.Search -> PainterExtensions.vectorPainter(
                if (icon.isFilled) {
                    // Both search states come from the icons package: isFilled true draws
                    // SearchFilledIcon.icon and false draws SearchIcon.icon.
                    SearchFilledIcon.icon
                } else {
                    SearchIcon.icon
                }
            )

            Icons.Security -> PainterExtensions.vectorPainter(SecurityIcon.icon)

            Icons.Send -> PainterExtensions.vectorPainter(sendIcon)

            Icons.Sent -> PainterExtensions.vectorPainter(SentIcon.icon)

            is Icons.Sentiment -> PainterExtensions.vectorPainter(
                when (icon.state) {
                    // Three sentiment states each map to one vector. For example, Neutral returns
                    // SentimentNeutralIcon.icon. A new SentimentState constant needs a new arm
                    // here, because the when has no else.
                    Icons.Sentiment.SentimentState.Negative -> SentimentNegativeIcon.icon
                    Icons.Sentiment.SentimentState.Neutral -> SentimentNeutralIcon.icon
                    Icons.Sentiment.SentimentState.Positive -> SentimentPositiveIcon.icon
                }
            )

            Icons.Settings -> PainterExtensions.vectorPainter(Settings)

            // Share always draws ShareAndroidIcon, passed as the imported symbol itself, whichever
            // platform the app runs on.
            Icons.Share -> PainterExtensions.vectorPainter(ShareAndroidIcon)
            Icons.Skills -> PainterExtensions.vectorPainter(SkillsIcon.icon)

            is Icons.Social -> PainterExtensions.vectorPainter(
                when (icon.platform) {
                    // Each of the eight platforms maps to exactly one vector. FacebookIcon.icon
                    // and socialYoutubeIcon come from the icons package and the other six from
                    // app.icons, several passed without a property.
                    Icons.Social.SocialPlatform.Facebook -> FacebookIcon.icon
                    Icons.Social.SocialPlatform.Github -> SocialGitHub
                    Icons.Social.SocialPlatform.Instagram -> InstagramIcon.Icon
                    Icons.Social.SocialPlatform.LinkedIn -> LinkedInIcon.getIcon()
                    Icons.Social.SocialPlatform.Medium -> SocialMedium
                    Icons.Social.SocialPlatform.TikTok -> TiktokIcon.icon
                    Icons.Social.SocialPlatform.X -> SocialXIcon.socialXIcon
                    Icons.Social.SocialPlatform.YouTube -> socialYoutubeIcon
                }
            )

            Icons.Sort -> PainterExtensions.vectorPainter(SortIcon.vector)

            is Icons.Star -> PainterExtensions.vectorPainter(
                when (icon.state) {
                    // Half maps to StarHalfFilledIcon.getIcon(), so a half rating uses its own
                    // vector rather than being built from the filled and empty ones. Filled and
                    // Empty each read their own object.
                    Icons.Star.StarState.Filled -> StarFilledIcon.Icon
                    Icons.Star.StarState.Empty -> StarEmptyIcon.icon
                    Icons.Star.StarState.Half -> StarHalfFilledIcon.getIcon()
                }
            )

            Icons.Statistics -> PainterExtensions.vectorPainter(StatisticsIcon.icon)

            Icons.Subcategory -> PainterExtensions.vectorPainter(SubCategoryIcon.SubCategoryIcon)

            Icons.Tag -> PainterExtensions.vectorPainter(TagIcon.icon)

            is Icons.Thumb -> PainterExtensions.vectorPainter(
                when (icon.state) {
                    // The thumb state folds direction and fill into one enum of four values, each
                    // with its own vector. For example, DownFilled draws ThumbDownFilledIcon.icon.
                    // ThumbUpIcon comes from app.icons and the other three from the icons package.
                    Icons.Thumb.ThumbState.Up -> ThumbUpIcon.icon
                    Icons.Thumb.ThumbState.UpFilled -> ThumbUpFilledIcon.icon
                    Icons.Thumb.ThumbState.Down -> ThumbDownIcon.icon
                    Icons.Thumb.ThumbState.DownFilled -> ThumbDownFilledIcon.icon
                }
            )

            Icons.Tick -> PainterExtensions.vectorPainter(TickIcon.icon)

            Icons.Time -> PainterExtensions.vectorPainter(TimeIcon.icon)

            // Tip, Undo and Upload, like Download, Link, Phone and Settings, pass the imported
            // symbol straight to vectorPainter.
            Icons.Tip -> PainterExtensions.vectorPainter(TipIcon)

            Icons.Title -> PainterExtensions.vectorPainter(TitleIcon.icon)

            Icons.Undo -> PainterExtensions.vectorPainter(Undo)

            Icons.Upload -> PainterExtensions.vectorPainter(UploadIcon)

            Icons.Video -> PainterExtensions.vectorPainter(VideoIcon.icon)

            is Icons.Visibility -> PainterExtensions.vectorPainter(
                if (icon.isHidden) {
                    // The flag here is isHidden rather than isFilled: true selects
                    // VisibilityOffIcon.icon and false selects the imported Visibility symbol.
                    VisibilityOffIcon.icon
                } else {
                    Visibility
                }
            )

            // WorkExperienceIcon exposes its vector as Icon, capitalised, unlike ExperienceIcon's
            // vector property earlier.
            Icons.WorkExperience -> PainterExtensions.vectorPainter(WorkExperienceIcon.Icon)

            Icons.ZoomIn -> PainterExtensions.vectorPainter(ZoomInIcon.getIcon())

            // This is the last built-in arm. After it, CustomIconRes is drawn from its drawableId
            // through resourcePainter, and CustomIcon passes its own drawable to vectorPainter, so
            // callers can supply artwork that has no entry in this set.
            Icons.ZoomOut -> PainterExtensions.vectorPainter(ZoomOutIcon.ZoomOutIcon)

            is Icons.CustomIconRes -> PainterExtensions.resourcePainter(icon.drawableId)

            is Icons.CustomIcon -> PainterExtensions.vectorPainter(icon.drawable)
        }
}
