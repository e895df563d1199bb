INSERT INTO species_current_version (version) VALUES (1);
INSERT INTO species (rowid, group_id, sciname, gername, engname, gersynonym, engsynonym, wikipedia, image_url, female_image_url, red_list_germany, iucn_category, accepted) VALUES
 (1, 'bird', 'Turdus merula', 'Amsel', 'Common blackbird', 'Schwarzdrossel', 'Eurasian blackbird', 'https://en.wikipedia.org/wiki/Common_blackbird', 'avatar/turdus_merula.png', 'avatar/turdus_merula_female.png', 'ungefahrdet', 'LC', NULL),
 (2, 'bird', 'Turdus philomelos', 'Singdrossel', 'Song thrush', NULL, NULL, 'https://en.wikipedia.org/wiki/Song_thrush', 'avatar/turdus_philomelos.png', NULL, 'ungefahrdet', 'LC', NULL),
 (3, 'bird', 'Parus major', 'Kohlmeise', 'Great tit', NULL, NULL, 'https://en.wikipedia.org/wiki/Great_tit', 'avatar/parus_major.png', NULL, 'ungefahrdet', 'LC', NULL),
 (4, 'bird', 'Passer domesticus', 'Haussperling', 'House sparrow', 'Spatz', NULL, 'https://en.wikipedia.org/wiki/House_sparrow', 'avatar/passer_domesticus.png', 'avatar/passer_domesticus_female.png', 'Vorwarnliste', 'LC', NULL),
 (5, 'tree', 'Quercus robur', 'Stieleiche', 'English oak', 'Sommereiche', 'Pedunculate oak', 'https://en.wikipedia.org/wiki/Quercus_robur', 'avatar/quercus_robur.png', NULL, 'ungefahrdet', 'LC', NULL),
 (6, 'tree', 'Fagus sylvatica', 'Rotbuche', 'European beech', NULL, 'Common beech', 'https://en.wikipedia.org/wiki/Fagus_sylvatica', 'avatar/fagus_sylvatica.png', NULL, 'ungefahrdet', 'LC', NULL),
 (7, 'tree', 'Tilia cordata', 'Winterlinde', 'Small-leaved lime', NULL, 'Small-leaved linden', 'https://en.wikipedia.org/wiki/Tilia_cordata', 'avatar/tilia_cordata.png', NULL, 'ungefahrdet', 'LC', NULL),
 (8, 'amphibian', 'Bufo bufo', 'Erdkröte', 'Common toad', NULL, 'European toad', 'https://en.wikipedia.org/wiki/Common_toad', 'avatar/bufo_bufo.png', NULL, 'ungefahrdet', 'LC', NULL),
 (9, 'butterfly', 'Aglais io', 'Tagpfauenauge', 'European peacock', NULL, 'Peacock butterfly', 'https://en.wikipedia.org/wiki/Aglais_io', 'avatar/aglais_io.png', NULL, 'ungefahrdet', NULL, NULL),
 (10, 'bird', 'Turdus musicus', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, 2);
INSERT INTO portrait_image (rowid, owner, owner_link, source, text, license) VALUES
 (1, 'Naturblick team', 'https://portal.example/', 'https://portal.example/images/1', 'A male blackbird on a lawn', 'CC BY-SA 4.0'),
 (2, 'Naturblick team', NULL, 'https://portal.example/images/2', 'A blackbird singing on a roof', 'CC BY 4.0'),
 (3, 'Naturblick team', NULL, 'https://portal.example/images/3', 'A song thrush with its spotted breast', 'CC BY-SA 4.0'),
 (4, 'Naturblick team', NULL, 'https://portal.example/images/4', 'An old English oak in a park', 'CC0 1.0');
INSERT INTO portrait_image_size (portrait_image_id, width, height, url) VALUES
 (1, 400, 300, 'portrait/turdus_merula_400.png'),
 (1, 800, 600, 'portrait/turdus_merula_800.png'),
 (2, 400, 300, 'portrait/turdus_merula_city_400.png'),
 (3, 400, 300, 'portrait/turdus_philomelos_400.png'),
 (4, 300, 400, 'portrait/quercus_robur_400.png');
INSERT INTO portrait (rowid, species_id, description, description_image_id, language, in_the_city, in_the_city_image_id, good_to_know_image_id, sources, audio_url, landscape, focus) VALUES
 (1, 1, 'The male blackbird is all black with an orange-yellow bill and eye ring; the female is dark brown. Blackbirds hop across lawns and turn over leaves in search of worms.', 1, 2, 'Blackbirds live in every park and garden of the city and sing from roofs and aerials at dawn.', 2, NULL, '{{text}}: Naturblick team. {{photo}}: see the image credits.', 'audio/turdus_merula.wav', 1, 0.5),
 (2, 1, 'Das Amselmännchen ist ganz schwarz mit orangegelbem Schnabel und Augenring, das Weibchen dunkelbraun. Amseln hüpfen über den Rasen und wenden Laub nach Würmern.', 1, 1, 'Amseln leben in jedem Park und Garten der Stadt und singen im Morgengrauen von Dächern und Antennen.', 2, NULL, '{{text}}: Naturblick team. {{photo}}: siehe die Bildnachweise.', 'audio/turdus_merula.wav', 1, 0.5),
 (3, 2, 'The song thrush is brown above with a cream breast covered in dark spots. It sings each phrase two or three times.', 3, 2, 'Song thrushes live in parks with old trees and dense shrubs.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 1, 0.5),
 (4, 5, 'The English oak has lobed leaves on very short stalks and acorns on long stalks.', 4, 2, 'Old oaks stand in many parks and along the streets of the city.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 0, 0.4),
 (5, 2, 'Die Singdrossel ist oben braun, ihre cremefarbene Brust ist dunkel gefleckt. Sie singt jede Strophe zwei- oder dreimal.', 3, 1, 'Singdrosseln leben in Parks mit alten Bäumen und dichten Sträuchern.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 1, 0.5),
 (6, 5, 'Die Stieleiche hat gelappte Blätter an sehr kurzen Stielen und Eicheln an langen Stielen.', 4, 1, 'Alte Eichen stehen in vielen Parks und an den Straßen der Stadt.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 0, 0.4),
 (7, 3, 'The great tit has a black head with white cheeks and a yellow breast with a black stripe down its middle.', NULL, 2, 'Great tits visit bird feeders and nest boxes in gardens, parks and courtyards all over the city.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 1, 0.5),
 (8, 3, 'Die Kohlmeise hat einen schwarzen Kopf mit weißen Wangen und eine gelbe Brust mit schwarzem Mittelstreif.', NULL, 1, 'Kohlmeisen besuchen Futterhäuschen und Nistkästen in Gärten, Parks und Höfen der ganzen Stadt.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 1, 0.5),
 (9, 4, 'The male house sparrow has a grey crown and a black bib; the female is plain brown and grey.', NULL, 2, 'House sparrows live in groups near people and nest in gaps of old buildings.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 1, 0.5),
 (10, 4, 'Das Haussperlingsmännchen hat einen grauen Scheitel und einen schwarzen Latz, das Weibchen ist schlicht braun und grau.', NULL, 1, 'Haussperlinge leben in Gruppen nahe beim Menschen und brüten in Spalten alter Gebäude.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 1, 0.5),
 (11, 6, 'The European beech has smooth grey bark and oval leaves with wavy edges; its nuts sit in prickly husks.', NULL, 2, 'Beeches shade many parks and old cemeteries of the city.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 0, 0.4),
 (12, 6, 'Die Rotbuche hat eine glatte graue Rinde und ovale Blätter mit welligem Rand; ihre Nüsse stecken in stacheligen Hüllen.', NULL, 1, 'Buchen spenden in vielen Parks und alten Friedhöfen der Stadt Schatten.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 0, 0.4),
 (13, 7, 'The small-leaved lime has heart-shaped leaves with tufts of brown hairs beneath and fragrant flowers in early summer.', NULL, 2, 'Limes line many streets of the city; their flowers feed bees in July.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 0, 0.4),
 (14, 7, 'Die Winterlinde hat herzförmige Blätter mit braunen Haarbüscheln auf der Unterseite und duftende Blüten im Frühsommer.', NULL, 1, 'Linden säumen viele Straßen der Stadt; ihre Blüten ernähren im Juli die Bienen.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 0, 0.4),
 (15, 8, 'The common toad is brown with warty skin and copper-coloured eyes; it walks rather than hops.', NULL, 2, 'Toads live in gardens and parks and cross roads to their ponds in early spring.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 1, 0.5),
 (16, 8, 'Die Erdkröte ist braun mit warziger Haut und kupferfarbenen Augen; sie läuft eher, als dass sie hüpft.', NULL, 1, 'Erdkröten leben in Gärten und Parks und wandern im Vorfrühling über Straßen zu ihren Teichen.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 1, 0.5),
 (17, 9, 'The European peacock is a red butterfly with a large blue eyespot on each wing.', NULL, 2, 'Peacocks visit the flowers of gardens and parks, and their caterpillars feed on nettles.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 1, 0.5),
 (18, 9, 'Das Tagpfauenauge ist ein roter Schmetterling mit einem großen blauen Augenfleck auf jedem Flügel.', NULL, 1, 'Tagpfauenaugen besuchen die Blüten in Gärten und Parks, ihre Raupen fressen Brennnesseln.', NULL, NULL, '{{text}}: Naturblick team.', NULL, 1, 0.5);
INSERT INTO similar_species (portrait_id, similar_to_id, differences) VALUES
 (1, 2, 'The song thrush is brown with a spotted breast.'),
 (2, 2, 'Die Singdrossel ist braun mit geflecktem Bauch.'),
 (3, 1, 'The female blackbird is dark brown without clear spots.');
INSERT INTO unambiguous_feature (rowid, portrait_id, description) VALUES
 (1, 1, 'Male all black with an orange-yellow bill'),
 (2, 1, 'Female dark brown'),
 (3, 2, 'Männchen ganz schwarz mit orangegelbem Schnabel'),
 (4, 3, 'Cream breast with dark spots'),
 (5, 4, 'Lobed leaves on very short stalks');
INSERT INTO good_to_know (rowid, portrait_id, fact) VALUES
 (1, 1, 'Blackbirds often sing at night under street lights.'),
 (2, 2, 'Amseln singen oft nachts unter Straßenlaternen.'),
 (3, 3, 'Song thrushes break snail shells on stones.'),
 (4, 4, 'An oak can live for more than 800 years.');
INSERT INTO character (rowid, gername, engname, `group`, weight, single, gerdescription, engdescription) VALUES
 (1, 'Größe', 'Size', 'bird', 1, 1, 'Verglichen mit bekannten Vögeln', 'Compared with familiar birds'),
 (2, 'Gefiederfarbe', 'Plumage colour', 'bird', 2, 0, NULL, NULL),
 (3, 'Blattform', 'Leaf shape', 'tree', 1, 1, NULL, NULL);
INSERT INTO character_value (rowid, character_id, gername, engname, has_image) VALUES
 (1, 1, 'bis Spatzengröße', 'up to sparrow size', 0),
 (2, 1, 'bis Amselgröße', 'up to blackbird size', 0),
 (3, 1, 'größer als eine Amsel', 'larger than a blackbird', 0),
 (4, 2, 'schwarz', 'black', 0),
 (5, 2, 'braun', 'brown', 0),
 (6, 2, 'gelb', 'yellow', 0),
 (7, 3, 'gelappt', 'lobed', 0),
 (8, 3, 'oval', 'oval', 0),
 (9, 3, 'herzförmig', 'heart-shaped', 0);
INSERT INTO character_value_species (character_value_id, species_id) VALUES
 (1, 3), (1, 4), (2, 1), (2, 2), (4, 1), (4, 3), (4, 4), (5, 1), (5, 2), (5, 4), (6, 3), (7, 5), (8, 6), (9, 7);
INSERT INTO sources_translations (language, `key`, value) VALUES
 (1, '{{text}}', 'Text'), (1, '{{photo}}', 'Foto'), (2, '{{text}}', 'Text'), (2, '{{photo}}', 'Photo');
INSERT INTO sources_imprint (id, scie_name, scie_name_eng, image_source, licence, author) VALUES
 (1, 'Turdus merula', 'Common blackbird', 'https://portal.example/images/1', 'CC BY-SA 4.0', 'Naturblick team'),
 (2, 'Turdus philomelos', 'Song thrush', 'https://portal.example/images/3', 'CC BY-SA 4.0', 'Naturblick team'),
 (3, 'Quercus robur', 'English oak', NULL, NULL, 'Naturblick team');
INSERT INTO time_zone_polygon (rowid, zone_id) VALUES (1, 'Europe/Berlin');
INSERT INTO time_zone_vertex (rowid, polygon_id, latitude, longitude) VALUES
 (1, 1, 55.1, 5.8), (2, 1, 55.1, 15.1), (3, 1, 47.2, 15.1), (4, 1, 47.2, 5.8);
